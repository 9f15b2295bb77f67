/*
 * View contract: a progress toggle, displaying a UserModel, receiving the RechargeItem list,
 * reporting a resulting UserModel and supplying a Context.
 */
package com.quabera.plato.view.iview.user.setting;

import android.content.Context;

import com.quabera.plato.domain.bo.RechargeItem;
import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IRechargeView {

	void showProgress(boolean isShow);

	void displayUser(UserModel userModel);

	Context context();

	void setData(List<RechargeItem> data);

	void setResult(UserModel user);

}
