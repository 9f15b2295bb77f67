package com.quabera.plato.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Older name of {@link com.quabera.plato.view.widget.MyFragmentPageAdapter}, kept for the screens that still import it.
 */
public class MyFragmentPageAdapter extends com.quabera.plato.view.widget.MyFragmentPageAdapter {

    /**
     * The manager and fragment list go to the widget class unchanged; this class adds nothing.
     */
    public MyFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
