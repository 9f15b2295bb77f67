/*
 * Fills in the shared privacy user list with a title, query type "8" and removal ban type "3"; its
 * cache column and getter must match, since the base class writes by column name but reads through
 * the getter.
 */
package com.quabera.plato.view.activity.settings.privacy;

import com.quabera.plato.model.UserSettings;

public class HideMyMomentsActivity extends PrivacyListBaseActivity {

	@Override
	protected String getTitleName() {
		return "不让他（她）看我的留情";
	}

	@Override
	protected String getQueryType() {
		return "8";
	}

	@Override
	protected String getBanType() {
		return "3";
	}

	@Override
	protected String getJsonCacheColumn() {
		return "hide_my_moments_json";
	}

	@Override
	protected String getJsonFromSettings(UserSettings settings) {
		return settings.getHideMyMomentsJson();
	}

}
