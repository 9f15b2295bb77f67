/*
 * Contract for editing the current user's profile. Each edit emits the updated User, except the
 * tag list and the soulmate popup query.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.File;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.UserTagDisplay;

import java.util.List;

import rx.Observable;

/**
 * Edits the profile of the current user and his tag.
 */
public interface UserInfoRepository {
    /**
     * Takes the domain bo File, not java.io.File.
     */
    Observable<User> editPhoto(File file);

    Observable<User> editUserNickname(String nickname);

    Observable<User> editUserBrief(String brief);

    Observable<User> editUserHobby(String hobby);

    Observable<User> editUserBirthday(String birthday);

    Observable<User> editUserSchool(String school);

    /**
     * likeTotal is passed as a String.
     */
    Observable<List<UserTagDisplay>> getUserTagList(String likeTotal);

    /**
     * editUserTag takes a tag name, while useUserTag takes a tag id.
     */
    Observable<User> editUserTag(String tagName);

    Observable<User> useUserTag(String tagId);

    Observable<Boolean> getIsShownSoulmatePopup();
}
