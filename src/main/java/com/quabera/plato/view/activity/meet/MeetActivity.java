package com.quabera.plato.view.activity.meet;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.quabera.plato.R;
import com.quabera.plato.data.BuildConfig;
import com.quabera.plato.di.component.MeetComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.MeetActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.view.activity.base.BaseActivity;

import javax.inject.Inject;

/**
 * Host of a meet: owns the meet socket and the MeetComponent its fragments inject from, and shows
 * SeekFragment (looking for a partner) and then ConfirmFragment (both sides confirm) before the
 * video screen.
 */
public class MeetActivity extends BaseActivity {

    @Inject
    MeetSocketClient mSocketClient;

    private MeetComponent mComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet);
        // Only on first creation. After recreation the fragment manager restores the fragment that
        // was showing, and adding SeekFragment again would replace it.
        if (savedInstanceState == null) {
            navigateToFragment(new SeekFragment(), false);
        }
    }

    @Override
    protected void initializeInjector() {
        // The meet graph is built under the user graph. Until this has run, and again after
        // onDestroy, getComponent() returns null.
        mComponent = getPlatoApplication().getUserComponent().getMeetComponent(
                new ActivityModule(this),
                new MeetActivityModule(BuildConfig.SOCKET_URL, this),
                new RepositoryModule());
        // Fills mSocketClient, which onDestroy closes, so it must run before any teardown.
        mComponent.inject(this);
    }

    /**
     * The meet graph; the socket in it is shared by all fragments of this meet.
     */
    public MeetComponent getComponent() {
        return mComponent;
    }

    /**
     * Shows the fragment in place of the current one; with addToBackStack, back returns to the
     * previous one.
     */
    public void navigateToFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // Unlike commit(), this does not throw IllegalStateException after the state has been
        // saved. The change can then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        // The socket lives exactly as long as the meet.
        mSocketClient.setSocketListener(null);
        mSocketClient.close();
        mComponent = null;
        super.onDestroy();
    }
}
