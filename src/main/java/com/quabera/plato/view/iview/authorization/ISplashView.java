/*
 * Splash screen callbacks: Context, progress and revealing the bottom button.
 */
package com.quabera.plato.view.iview.authorization;

import android.content.Context;

public interface ISplashView {
    public Context context();

    public void showProgress(boolean isShow);

    public void showBottomBtn();

}
