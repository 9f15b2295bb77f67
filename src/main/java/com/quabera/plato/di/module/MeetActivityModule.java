/*
 * Binds per-activity meeting objects, both under @ActivityScope: the MeetActivity given to the
 * constructor and a MeetSocketClient built for the supplied socket URL.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.di.scope.ActivityScope;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.view.activity.meet.MeetActivity;

import dagger.Provides;

import java.net.URI;
import java.net.URISyntaxException;

@dagger.Module
public class MeetActivityModule {
    private String mSocketUrl;
    private MeetActivity mActivity;

    public MeetActivityModule(String socketUrl, MeetActivity activity) {
        mSocketUrl = socketUrl;
        mActivity = activity;
    }

    @ActivityScope
    @Provides
    MeetSocketClient provideMeetSocketClient() {
        try {
            // A malformed URL is rethrown unchecked, so the provides method needs no throws
            // clause. A null URL makes the URI constructor throw NullPointerException.
            return new MeetSocketClient(new URI(mSocketUrl));
        } catch (URISyntaxException e) {
            throw new RuntimeException("Create socket failed!", e);
        }
    }

    @ActivityScope
    @Provides
    MeetActivity provideMeet2Activity() {
        return mActivity;
    }
}
