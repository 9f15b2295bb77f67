/*
 * Ends a category-picking screen: the chosen category id and name are saved to preferences, the
 * activity result is set to RESULT_OK and the activity is finished.
 */
package com.quabera.plato.presenter.chat;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.iview.chat.IChatRoomCategoryView;

public class ChatRoomCategoryPresenter implements Presenter {

    private IChatRoomCategoryView mView;

    public void setView(@NonNull IChatRoomCategoryView view) {
        this.mView = view;
    }

    // 分类页面返回处理
    public void returnOk(String categoryId, String categoryName) {
        // Preferences are written before finishing; the returned Intent carries no extras, so the
        // selection travels only through preferences.
        PreferencesUtils.saveCategory(mView.activity(), categoryId);
        PreferencesUtils.saveCategoryName(mView.activity(), categoryName);
        Intent result = new Intent();
        // 返回数据
        mView.activity().setResult(mView.activity().RESULT_OK, result);
        // 退出Activity
        mView.activity().finish();
    }

}
