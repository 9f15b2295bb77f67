package com.quabera.plato.view.activity.base;

import android.app.Activity;
import android.app.Fragment;

import com.quabera.plato.di.component.ActivityComponent;

/**
 * Base of the current fragments; they must be hosted by a BaseActivity, whose activity component
 * and toast they share.
 */
public class BaseFragment extends Fragment {

    public static final int ANIMATION_OPEN = 1;
    public static final int ANIMATION_CLOSE = 2;

    /**
     * Requires the fragment to be attached to a BaseActivity; otherwise the cast or the call
     * throws.
     */
    protected ActivityComponent getActivityComponent() {
        return ((BaseActivity) getActivity()).getActivityComponent();
    }

    public void showToast(String message) {
        // While detached or hosted elsewhere, the toast is silently skipped.
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showToast(message);
        }
    }

    /**
     * Sets the transition of the screen just started (ANIMATION_OPEN) or just finished
     * (ANIMATION_CLOSE).
     */
    public void setAnimation(int style) {
        // Same guard as showToast: no host BaseActivity means no transition is set.
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setAnimation(style);
        }
    }
}
