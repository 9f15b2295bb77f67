/*
 * Declares a view that exposes its Context and receives a list of MomentEventModel.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.moment.MomentEventModel;

import java.util.List;

public interface IUserMomentEventView {

    Context context();

    void loadMomentEvents(List<MomentEventModel> newEvents);
}
