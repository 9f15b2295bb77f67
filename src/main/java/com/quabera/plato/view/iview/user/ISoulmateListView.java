/*
 * Declares a soulmate list screen: data with an item type, per-position change notices, progress,
 * refresh, clearing, a UserModel result, a popup and toasts.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.view.adapters.SoulmateListAdapter;

import java.util.List;

public interface ISoulmateListView {

    Context context();

    /**
     * The SoulmateListAdapter.Item.Type travels with the user list, so one call supplies both the
     * data and its item type.
     */
    void setData(List<UserModel> userModels, SoulmateListAdapter.Item.Type type);

    void notifySoulmateItemChanged(int position);
    void notifySoulmateSelectItemChanged(int position);

    void showProgress(boolean show);

    void setRefreshDone();

    void clearData();

    void setResult(UserModel soulmate);

    void showSoulmatePopup();

    void showToast(String content);
}
