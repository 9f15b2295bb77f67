/*
 * Converts gender, moment content type and user type enums to string codes and back. Each
 * direction uses the same codes, and values that are not recognised fall back to defaults, so some
 * inputs do not survive a round trip.
 */
package com.quabera.plato.util;

import com.quabera.plato.domain.bo.Gender;
import com.quabera.plato.domain.bo.UserType;
import com.quabera.plato.model.moment.MomentContentModel;

public class TranslateForHXUtils {
	public static String transform(Gender gender) {
		// Any gender other than MALE or FEMALE yields null, and passing that null back into
		// transform(String) throws.
		String tag = null;

		if (gender == Gender.MALE) {
			tag = "1";
		} else if (gender == Gender.FEMALE) {
			tag = "0";
		}
		return tag;
	}

	public static Gender transform(String uid) {
		Gender gender = Gender.NONE;

		// uid must be non-null. Any value other than "1" or "0" gives NONE.
		if (uid.equals("1")) {
			gender = Gender.MALE;
		} else if (uid.equals("0")) {
			gender = Gender.FEMALE;
		}
		return gender;
	}

	public static String transform(MomentContentModel.Type type) {
		String typeId;
		if (type == MomentContentModel.Type.PHOTO) {
			typeId = "2";
		} else if (type == MomentContentModel.Type.AUDIO) {
			typeId = "1";
		} else if (type == MomentContentModel.Type.VIDEO) {
			typeId = "6";
		} else if (type == MomentContentModel.Type.RICH) {
			typeId = "4";
		} else {
			// Every other type, including TEXT, maps to "3", and transformToType maps "3" back to
			// TEXT.
			typeId = "3";
		}
		return typeId;
	}

	public static MomentContentModel.Type transformToType(String typeId) {
		// The constant is compared first, so a null typeId does not throw and gives TEXT, like any
		// unknown code.
		MomentContentModel.Type type = MomentContentModel.Type.TEXT;

		if ("2".equals(typeId)) {
			type = MomentContentModel.Type.PHOTO;
		} else if ("4".equals(typeId)) {
			type = MomentContentModel.Type.RICH;
		} else if ("1".equals(typeId)) {
			type = MomentContentModel.Type.AUDIO;
		} else if ("6".equals(typeId)) {
			type = MomentContentModel.Type.VIDEO;
		}
		return type;
	}

	public static String transform(UserType userType) {
		String userTypeId;
		if (UserType.OFFICIAL == userType) {
			userTypeId = "2";
		} else if (UserType.ASSISTANT == userType) {
			userTypeId = "3";
		} else {
			// NORMAL, and any other value including null, maps to "1".
			userTypeId = "1";
		}
		return userTypeId;
	}

	public static UserType transformToUserType(String userTypeId) {
		// A null or unknown code gives NORMAL.
		return "2".equals(userTypeId) ? UserType.OFFICIAL :
				"3".equals(userTypeId) ? UserType.ASSISTANT : UserType.NORMAL;
	}
}
