/*
 * Callbacks for the password retrieval screen: progress, Context and moving to the next step.
 */
package com.quabera.plato.view.iview.authorization;

import android.content.Context;

public interface IRetrievePasswordView {

    public void navigateToNext();

    public void showProgress(boolean isShow);

    public Context context();

}
