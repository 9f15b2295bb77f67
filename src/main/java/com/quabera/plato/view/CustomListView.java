package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.CustomListView}, kept for the screens that still import it.
 */
public class CustomListView extends com.quabera.plato.view.widget.CustomListView {

    /**
     * Constructors only forward; all list behaviour lives in the widget class.
     */
    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The nested OnRefreshListener and OnLoadMoreListener below add no methods, so implementing
     * either also satisfies the widget's listener.
     */
    public CustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Same listener under the older name.
     */
    public interface OnRefreshListener extends com.quabera.plato.view.widget.CustomListView.OnRefreshListener {
    }

    /**
     * Same listener under the older name.
     */
    public interface OnLoadMoreListener extends com.quabera.plato.view.widget.CustomListView.OnLoadMoreListener {
    }
}
