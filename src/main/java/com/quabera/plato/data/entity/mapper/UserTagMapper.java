/*
 * Picks at most one tag for a user. A non-empty event tag wins; otherwise a non-empty custom tag
 * is kept only when the like total yields a level, and null is returned in every other case. The
 * UserEntity overload reads the three strings from the entity.
 */
package com.quabera.plato.data.entity.mapper;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.domain.bo.UserTag;

import javax.inject.Inject;

public class UserTagMapper {

	@Inject
	public UserTagMapper() {
	}

	@Nullable
	public UserTag transform(String eventTag, String userTag, String likeTotal) {
		UserTag entity = null;
		if (!TextUtils.isEmpty(eventTag)) {
			entity = new UserTag();
			entity.setType(UserTag.Type.EVENT);
			entity.setTagName(eventTag);
		} else if (!TextUtils.isEmpty(userTag)) {
			// Parsed only when the event tag is empty; null or non-numeric text throws
			// NumberFormatException. Negative counts pass the outer test but match no band, so
			// they give 0; 99999 gives 3.
			int level = getTagLevel(Integer.valueOf(likeTotal));
			if (level != 0) {
				entity = new UserTag();
				entity.setType(UserTag.Type.CUSTOM);
				entity.setTagName(userTag);
				entity.setLevel(level);
			}
		}
		return entity;
	}

	@Nullable
	public UserTag transform(UserEntity userEntity) {
		return transform(userEntity.getEventTag(), userEntity.getUserTag(), userEntity.getLikeTotal());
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
