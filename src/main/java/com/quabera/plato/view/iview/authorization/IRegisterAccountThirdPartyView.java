/*
 * Callbacks for third-party account registration: Context, toast and moving to the next step.
 */
package com.quabera.plato.view.iview.authorization;

import android.content.Context;

public interface IRegisterAccountThirdPartyView {

    public Context context();

    public void toast(String message);

    public void navigateToNext();

}
