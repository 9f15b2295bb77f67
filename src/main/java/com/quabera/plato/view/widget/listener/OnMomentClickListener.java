/*
 * Callback for a click on a moment.
 */
package com.quabera.plato.view.widget.listener;

import com.quabera.plato.model.moment.MomentModel;

public interface OnMomentClickListener {

    void onMomentClick(MomentModel moment);
}
