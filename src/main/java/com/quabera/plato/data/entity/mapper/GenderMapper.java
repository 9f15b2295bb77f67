/*
 * Maps the string codes "1" and "0" to male and female; any other value, including null, gives
 * Gender.NONE.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.domain.bo.Gender;
import com.quabera.plato.domain.bo.UserType;

import javax.inject.Inject;

public class GenderMapper {

	public static final String GENDER_MALE = "1";
	public static final String GENDER_FEMALE = "0";

	@Inject
	public GenderMapper() {
	}

	/**
	 * Only NORMAL users get a gender from the code; every other user type gives NONE, whatever sex
	 * holds.
	 */
	public Gender transform(UserType userType, String sex) {
		return userType == UserType.NORMAL ? (GENDER_MALE.equals(sex) ? Gender.MALE
				: (GENDER_FEMALE.equals(sex) ? Gender.FEMALE : Gender.NONE))
				: Gender.NONE;
	}

	public Gender transform(String sex) {
		return GENDER_MALE.equals(sex) ? Gender.MALE
				: (GENDER_FEMALE.equals(sex) ? Gender.FEMALE : Gender.NONE);
	}
}
