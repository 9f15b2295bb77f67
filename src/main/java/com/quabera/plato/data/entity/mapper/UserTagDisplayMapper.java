/*
 * Converts a tag JSON record into a UserTagDisplay, copying ids and name and reading isuse "1" as
 * true. Type "1" makes a custom tag that also needs a non-zero like level, otherwise the result is
 * null; type "2" makes an event tag with no level, and any other type string sets neither type nor
 * level.
 */
package com.quabera.plato.data.entity.mapper;

import android.support.annotation.Nullable;

import com.quabera.plato.data.net.response.json.UserTagJson;
import com.quabera.plato.domain.bo.UserTagDisplay;

import javax.inject.Inject;

public class UserTagDisplayMapper {

	private String TYPE_CUSTOM = "1";
	private String TYPE_EVENT = "2";

	@Inject
	public UserTagDisplayMapper() {
	}

	@Nullable
	public UserTagDisplay transform(UserTagJson userTagJson, String likeTotal) {
		UserTagDisplay userTagDisplay = new UserTagDisplay();
		userTagDisplay.setTagId(userTagJson.tagid);
		userTagDisplay.setEventId(userTagJson.eventid);
		userTagDisplay.setTagName(userTagJson.tagname);
		userTagDisplay.setIsUse("1".equals(userTagJson.isuse));
		if (TYPE_CUSTOM.equals(userTagJson.tagtype)) {
			userTagDisplay.setType(UserTagDisplay.Type.CUSTOM);
			// likeTotal must parse as a decimal integer, or Integer.valueOf throws
			// NumberFormatException. For example "250" gives level 1, and "40" gives 0, so null is
			// returned.
			int level = getTagLevel(Integer.valueOf(likeTotal));
			if (level != 0) {
				userTagDisplay.setLevel(level);
			} else {
				userTagDisplay = null;
			}
		} else if (TYPE_EVENT.equals(userTagJson.tagtype)) {
			userTagDisplay.setType(UserTagDisplay.Type.EVENT);
		}
		return userTagDisplay;
	}

	private int getTagLevel(int likeTotal) {
		int level = 0;
		if (likeTotal < 0 || likeTotal >= 100) {// 小于100赞不显示标签
			if (likeTotal >= 100 && likeTotal < 1000) { // 100-999赞则显示k1
				level = 1;
			} else if (likeTotal >= 1000 && likeTotal < 10000) { // 1000-9999赞则显示k2
				level = 2;
			} else if (likeTotal >= 10000 && likeTotal < 100000) { // 10000-99999赞则显示k3
				level = 3;
			} else if (likeTotal >= 100000 && likeTotal < 1000000) { // 100000-999999赞则显示k4
				level = 4;
			} else if (likeTotal >= 1000000) { // 1000000以上显示k5
				level = 5;
			}
		}
		return level;
	}
}
