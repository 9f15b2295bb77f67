/*
 * Declares a tag-changing screen with progress, single-tag use toggling, tag list display and a
 * UserModel result.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.model.user.UserTagModel;

import java.util.List;

public interface IChangeUserTagView {

    Context context();

    void showProgress(boolean show);

    void changeIsUse(UserTagModel userTagModel);

    /**
     * Receives one UserTagModel together with the updated tag list in a single call.
     */
    void setViewByTagList(UserTagModel userTagModel, List<UserTagModel> updateUserTagList);

    void setResult(UserModel user);
}
