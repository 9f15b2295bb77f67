/*
 * Supplies a database helper whose file is tied to the logged-in user, bound once per
 * ServiceScope, or null when no user id is available.
 */
package com.quabera.plato.di.module;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.di.scope.ServiceScope;
import com.quabera.plato.domain.bo.common.IPlatoContext;

import dagger.Provides;

/**
 * Service 级别的通用Module，提供的实例可以被该Service以及其下所有Fragment使用，在多个Fragment使用时可以避免同时创建多个实例
 */
@dagger.Module
public class ServiceModule {
    @ServiceScope
    @Provides
    @Nullable
    DatabaseHelper provideDatabaseHelper(Context context, IPlatoContext platoContext) {
        DatabaseHelper helper = null;

        // The file name is built from the logged-in user's id, so id "42" gives "42.db" and each
        // user gets a separate database. An empty or null id leaves helper null, which the
        // @Nullable marking permits.
        String currentUserid = platoContext.getLoginedUser().getUserid();
        if (!TextUtils.isEmpty(currentUserid)) {
            String databaseName = currentUserid + ".db";
            helper = new DatabaseHelper(context, databaseName);
        }

        return helper;
    }
}
