/*
 * Builds the per-user objects as a chain, each bound once per UserScope: a private
 * SharedPreferences file named by the user id, a UserContext over those preferences, and an
 * EMChatHelper over that context.
 */
package com.quabera.plato.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.quabera.plato.application.UserContext;
import com.quabera.plato.application.chat.EMChatHelper;
import com.quabera.plato.application.chat.IChatHelper;
import com.quabera.plato.di.scope.UserScope;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class UserModule {

    /**
     * Fixed at construction and used to name the preferences file, so switching users requires
     * constructing a new module.
     */
    private String userid;  // userid cannot be null after login

    public UserModule(@NonNull String userid) {
        this.userid = userid;
    }

    @UserScope
    @Provides
    @Named("user_preferences")
    SharedPreferences provideSharedPreferences(Context context) {
        // @NonNull is only an annotation, so this runtime check turns a null id into
        // IllegalAccessError before any preferences file is opened.
        if (userid == null) {
            throw new IllegalAccessError("Cannot use UserContext before user login!");
        }
        // The raw id is the file name, so id "42" opens preferences "42". MODE_PRIVATE restricts
        // the file to this app.
        return context.getSharedPreferences(userid, Context.MODE_PRIVATE);
    }

    @UserScope
    @Provides
    IUserContext provideUserContext(@Named("user_preferences") SharedPreferences sp) {
        return new UserContext(sp);
    }

    @UserScope
    @Provides
    IChatHelper provideChatHelper(Context context, IUserContext userContext) {
        return new EMChatHelper(context, userContext);
    }
}
