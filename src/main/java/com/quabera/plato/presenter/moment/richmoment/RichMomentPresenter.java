/*
 * Empty abstract base whose only job is to make its subclasses Presenters.
 */
package com.quabera.plato.presenter.moment.richmoment;

import com.quabera.plato.presenter.Presenter;

public abstract class RichMomentPresenter implements Presenter
{
}
