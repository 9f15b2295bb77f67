/*
 * Fills in the shared privacy user list with a title, query type "7" and removal ban type "2"; the
 * cache column and getter must refer to the same stored JSON field, since the base class writes by
 * column name and reads by getter.
 */
package com.quabera.plato.view.activity.settings.privacy;

import com.quabera.plato.model.UserSettings;

public class BlockHisMomentsActivity extends PrivacyListBaseActivity {

	@Override
	protected String getTitleName() {
		return "我不看他（她）的留情";
	}

	@Override
	protected String getQueryType() {
		return "7";
	}

	@Override
	protected String getBanType() {
		return "2";
	}

	@Override
	protected String getJsonCacheColumn() {
		return "block_his_moments_json";
	}

	@Override
	protected String getJsonFromSettings(UserSettings settings) {
		return settings.getBlockHisMomentsJson();
	}

}
