package com.quabera.plato.view.activity.nearby.meet;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.quabera.plato.R;
import com.quabera.plato.data.BuildConfig;
import com.quabera.plato.di.module.MeetModule;
import com.quabera.plato.di.module.MeetModule_ProvideMeet2ActivityFactory;
import com.quabera.plato.di.module.MeetModule_ProvideMeetSocketClientFactory;
import com.quabera.plato.di.module.MeetModule_ProvideSeekPresenterFactory;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.presenter.nearby.meet.ConfirmPresenter_Factory;
import com.quabera.plato.presenter.nearby.meet.SeekPresenter;
import com.quabera.plato.view.activity.BaseActivity;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Host of a meet from the nearby screen: owns the meet socket and the graph its fragments inject
 * from, showing SeekFragment (looking for a partner) and then ConfirmFragment.
 */
public class Meet2Activity extends BaseActivity {

    private MeetGraph mComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet);
        // Only on a fresh start. After recreation the FragmentManager restores the shown fragment,
        // and adding one here would put a second SeekFragment on top.
        if (savedInstanceState == null) {
            navigateToFragment(new SeekFragment(), false);
        }
    }

    @Override
    protected void initializeInjector() {
        // Each activity instance builds its own graph, so a recreated activity gets a new socket
        // client.
        mComponent = new MeetGraph(new MeetModule(BuildConfig.SOCKET_URL, this));
    }

    /**
     * The meet graph; the socket in it is shared by all fragments of this meet.
     */
    public MeetGraph getComponent() {
        return mComponent;
    }

    /**
     * Shows the fragment in place of the current one; with addToBackStack, back returns to the
     * previous one.
     */
    public void navigateToFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment the container held.
        transaction.replace(R.id.fl_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // Allows the switch after onSaveInstanceState, at the cost that the change may be lost if
        // the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        // The provider creates the client if no fragment has asked for it yet, so it may be made
        // here only to be closed.
        MeetSocketClient socketClient = mComponent.mSocketClientProvider.get();
        if (socketClient != null) {
            // The listener is cleared before close so no socket callback reaches the fragments
            // while or after it closes.
            socketClient.setSocketListener(null);
            socketClient.close();
        }
        // Dropping the graph releases the activity reference held in mActivityProvider.
        mComponent = null;
        super.onDestroy();
    }

    /**
     * Scoped providers of one meet: one socket client and one seek presenter, shared by the
     * fragments it injects.
     */
    public static final class MeetGraph {
        private final Provider<MeetSocketClient> mSocketClientProvider;
        private final Provider<Meet2Activity> mActivityProvider;
        private final Provider<SeekPresenter> mSeekPresenterProvider;
        /**
         * The Handler is tied to the looper of the thread that builds the graph.
         */
        private final Handler mHandler = new Handler();

        MeetGraph(MeetModule module) {
            // DoubleCheck keeps one instance per graph, so the seek presenter and every fragment
            // share the same socket client.
            mSocketClientProvider = DoubleCheck.provider(MeetModule_ProvideMeetSocketClientFactory.create(module));
            mActivityProvider = DoubleCheck.provider(MeetModule_ProvideMeet2ActivityFactory.create(module));
            mSeekPresenterProvider = DoubleCheck.provider(
                    MeetModule_ProvideSeekPresenterFactory.create(module, mSocketClientProvider));
        }

        public void inject(SeekFragment fragment) {
            SeekFragment_MembersInjector.create(mActivityProvider, mSeekPresenterProvider).injectMembers(fragment);
        }

        /**
         * The SeekFragment of the other package gets the same activity and seek presenter.
         */
        public void inject(com.quabera.plato.activity.nearby.meet.SeekFragment fragment) {
            com.quabera.plato.activity.nearby.meet.SeekFragment_MembersInjector
                    .create(mActivityProvider, mSeekPresenterProvider).injectMembers(fragment);
        }

        public void inject(ConfirmFragment fragment) {
            fragment.mHandler = mHandler;
            // The confirm presenter is not scoped: each ConfirmFragment gets a new one, sharing
            // only the socket client.
            fragment.mPresenter = ConfirmPresenter_Factory.create(mSocketClientProvider).get();
        }
    }
}
