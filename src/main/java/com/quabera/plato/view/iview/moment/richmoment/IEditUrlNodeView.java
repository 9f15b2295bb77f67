/*
 * Declares a URL editing view with progress, toasts and displayUrl, which either closes plainly or
 * hands back an Intent through setResultAndClose.
 */
package com.quabera.plato.view.iview.moment.richmoment;

import android.content.Context;
import android.content.Intent;

public interface IEditUrlNodeView {

    Context context();

    void hideProgress();

    void showProgress();

    void close();

    void toast(String text);

    void setResultAndClose(Intent data);

    void displayUrl(String url);
}
