/*
 * Adds no methods to IBaseRMView, so implementers provide only the inherited operations.
 */
package com.quabera.plato.view.iview.moment.richmoment;

import com.quabera.plato.view.iview.moment.IBaseRMView;

public interface IPreviewRichMoment extends IBaseRMView{
}
