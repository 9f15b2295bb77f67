/*
 * Provides activity-scoped bindings for the meet screen: the host activity, a socket client built
 * from the URL passed to the constructor, and a SeekPresenter that receives that client. Dagger
 * passes the client into provideSeekPresenter, so within one activity scope the presenter and
 * other consumers share one socket instance.
 */
package com.quabera.plato.di.module;

import android.util.Log;

import com.quabera.plato.di.PerActivity;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.presenter.nearby.meet.SeekPresenter;
import com.quabera.plato.view.activity.nearby.meet.Meet2Activity;

import dagger.Provides;

import java.net.URI;
import java.net.URISyntaxException;

@dagger.Module
public class MeetModule {
    public static final String TAG = MeetModule.class.getSimpleName();
    /**
     * Kept as a raw string until provideMeetSocketClient parses it.
     */
    private String             mSocketUrl;
    private Meet2Activity      mActivity;

    public MeetModule(String SocketUrl, Meet2Activity activity) {
        this.mSocketUrl = SocketUrl;
        this.mActivity = activity;
    }

    @PerActivity
    @Provides
    MeetSocketClient provideMeetSocketClient() {
        MeetSocketClient socketClient = null;
        try {
            // If the string does not parse as a URI, the error is logged and null is returned
            // instead of a client.
            socketClient = new MeetSocketClient(new URI(mSocketUrl));
        } catch (URISyntaxException e) {
            Log.e(TAG, "Create socket failed!", e);
        }
        return socketClient;
    }

    @PerActivity
    @Provides
    Meet2Activity provideMeet2Activity() {
        return this.mActivity;
    }

    @PerActivity
    @Provides
    SeekPresenter provideSeekPresenter(MeetSocketClient socketClient) {
        return new SeekPresenter(socketClient);
    }

}
