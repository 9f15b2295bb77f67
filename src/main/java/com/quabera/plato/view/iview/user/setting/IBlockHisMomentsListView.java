/*
 * View contract with the same shape: a caller gets a Context, pushes a UserModel list, shows a
 * toast message and signals that a refresh is complete.
 */
package com.quabera.plato.view.iview.user.setting;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

import java.util.List;

/**
 * @FileName: com.quabera.plato.view.iview.user.setting.IBlockHisMomentsListView.java
 */
public interface IBlockHisMomentsListView {

	Context context();

	void setData(List<UserModel> data);

	void showToast(String msg);

	void setRefreshDone();

}
