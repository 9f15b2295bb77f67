/*
 * View contract: a caller gets a Context, hands over a UserModel list, shows toast text and marks
 * the end of a refresh.
 */
package com.quabera.plato.view.iview.user.setting;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

import java.util.List;

/**
 * @FileName: com.quabera.plato.view.iview.user.setting.IHideMyMomentsListView.java
 */
public interface IHideMyMomentsListView {

	Context context();

	void setData(List<UserModel> data);

	void showToast(String msg);

	void setRefreshDone();
}
