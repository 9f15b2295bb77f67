/*
 * Extends IBaseRMView with one call that sets the title's text color and size, both as ints.
 */
package com.quabera.plato.view.iview.moment.richmoment;

import com.quabera.plato.view.iview.moment.IBaseRMView;

public interface IRMDisplayView extends IBaseRMView{

    void displayTitleText(int titleTextColor, int titleTextSize);
}
