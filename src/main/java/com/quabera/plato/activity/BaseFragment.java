package com.quabera.plato.activity;

/**
 * Base of the oldest fragments: the older view.activity.BaseFragment plus the host background and
 * analytics events.
 */
public class BaseFragment extends com.quabera.plato.view.activity.BaseFragment {

    /**
     * Sets the background of the host activity's window.
     */
    protected void setActivityBackgroundRes(int resId) {
        // Needs an attached fragment, since getActivity() returns null once it is detached.
        getActivity().getWindow().setBackgroundDrawableResource(resId);
    }

    /**
     * The host must be an activity.BaseActivity, or the cast throws.
     */
    protected void setEvent(String eventId, String label) {
        ((BaseActivity) getActivity()).setEvent(eventId, label);
    }
}
