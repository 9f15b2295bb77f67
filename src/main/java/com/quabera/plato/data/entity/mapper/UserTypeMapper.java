/*
 * Maps a user type string to UserType: "2" gives OFFICIAL, "3" gives ASSISTANT, and anything else,
 * null included, falls back to NORMAL.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.domain.bo.UserType;

import javax.inject.Inject;

public class UserTypeMapper {

    @Inject
    public UserTypeMapper() {
    }

    public UserType transform(String userTypeString) {
        return "2".equals(userTypeString) ? UserType.OFFICIAL :
                "3".equals(userTypeString) ? UserType.ASSISTANT : UserType.NORMAL;
    }
}
