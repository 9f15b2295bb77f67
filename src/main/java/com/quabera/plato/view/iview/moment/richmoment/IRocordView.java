/*
 * Declares a view that exposes its Context and shows one UserModel.
 */
package com.quabera.plato.view.iview.moment.richmoment;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

public interface IRocordView {

    Context context();

    void displayUser(UserModel user);
}
