/*
 * Declares a report screen with progress, toasts, and finishActivity to leave it.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

public interface IReportView {

    Context context();

    void showProgress(boolean show);

    void showToast(String text);

    void finishActivity();

}
