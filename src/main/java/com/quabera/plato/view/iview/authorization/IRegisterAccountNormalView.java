/*
 * Callbacks for phone-and-password registration: two check methods that each return a boolean,
 * plus progress, toasts and navigation.
 */
package com.quabera.plato.view.iview.authorization;

import android.content.Context;

public interface IRegisterAccountNormalView {

    public void showProgress(boolean isShow);

    public Context context();

    public void navigateToNext();

    public boolean checkPassword();

    public boolean checkPhoneNumber();

    public void showToast(String message);

}
