/*
 * Fills in the shared privacy user list for one case: its title, query type "6", removal ban type
 * "1", and a cache column and getter that must name the same stored JSON field.
 */
package com.quabera.plato.view.activity.settings.privacy;

import com.quabera.plato.model.UserSettings;

public class BlackListActivity extends PrivacyListBaseActivity {

	@Override
	protected String getTitleName() {
		return "黑名单";
	}

	@Override
	protected String getQueryType() {
		return "6";
	}
	
	@Override
	protected String getBanType() {
		return "1";
	}

	@Override
	protected String getJsonCacheColumn() {
		return "blacklist_json";
	}

	@Override
	protected String getJsonFromSettings(UserSettings settings) {
		return settings.getBlacklistJson();
	}

}
