/*
 * Edits the signed-in user's profile by calling the cloud store first and then copying each
 * accepted change into the local database. Every edit method follows one chain: the cloud call,
 * then a doOnNext that writes the new values under userContext's user id, then a fresh database
 * read of that user mapped to a User. The caller therefore receives the stored row rather than its
 * own input. A cloud error skips the local writes, so the database stays unchanged.
 */
package com.quabera.plato.data.repository;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.entity.mapper.UFileEntityMapper;
import com.quabera.plato.data.entity.mapper.UserMapper;
import com.quabera.plato.data.entity.mapper.UserTagDisplayMapper;
import com.quabera.plato.data.entity.ucloud.UFileEntity;
import com.quabera.plato.data.net.response.json.PhotoBigphotoJson;
import com.quabera.plato.data.repository.datasource.UCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.domain.bo.File;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.UserTagDisplay;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 类说明：修改个人信息
 */

public class UserInfoDataRepository implements UserInfoRepository {

    @Inject
    UCloudDataStore uCloudDataStore;
    @Inject
    UserCloudDataStore userCloudDataStore;
    @Inject
    UserLocalDataStore userLocalDataStore;
    @Inject
    UserTagDisplayMapper userTagDisplayMapper;
    @Inject
    UFileEntityMapper uFileEntityMapper;
    @Inject
    UserMapper userMapper;
    @Inject
    IUserContext userContext;

    @Inject
    public UserInfoDataRepository() {}

    @Override
    public Observable<User> editPhoto(File file) {
        // Only this mapping runs when the method is called; the upload and the later steps wait
        // until the returned Observable is subscribed.
        UFileEntity uFileEntity = uFileEntityMapper.transform(file);

        // The upload gives the file's remote path, which is sent as the new photo. The reply
        // carries the photo and bigphoto values that are stored below.
        return uCloudDataStore.handleUploadFile(uFileEntity)
                .map(uFile -> uFile.getRemotePath())
                .flatMap(remoteUrl -> userCloudDataStore.editPhoto(remoteUrl))
                .doOnNext(o -> {
                    // The cloud call is expected to return PhotoBigphotoJson. Any other type
                    // throws ClassCastException on entering this callback, which becomes an
                    // onError before anything local changes.
                    PhotoBigphotoJson photoJson = o;
                    // Both avatar fields are written before the database re-read, so the User that
                    // is emitted already holds the new values.
                    userLocalDataStore.updateAvatar(userContext.getUserid(),photoJson.photo);
                    userLocalDataStore.updateAvatarBig(userContext.getUserid(), photoJson.bigphoto);
                } )
                .flatMap(aBoolean -> userLocalDataStore.getUserFromDb(userContext.getUserid()))
                .map(o -> userMapper.transform(o));
    }

    @Override
    public Observable<User> editUserNickname(String nickname) {
        // The cloud reply is used only as a signal to continue. The nickname saved locally is the
        // argument, not anything taken from the reply.
        return userCloudDataStore.editUserNickname(nickname)
                .doOnNext(object -> userLocalDataStore.updateNickname(userContext.getUserid(), nickname))
                .flatMap(o -> userLocalDataStore.getUserFromDb(userContext.getUserid()))
                .map(o -> userMapper.transform(o));
    }

    @Override
    public Observable<User> editUserBrief(String brief) {
        return userCloudDataStore.editUserBrief(brief)
                .doOnNext(object -> userLocalDataStore.updateBrief(userContext.getUserid(), brief))
                .flatMap(o -> userLocalDataStore.getUserFromDb(userContext.getUserid()))
                .map(o -> userMapper.transform(o));
    }

    @Override
    public Observable<User> editUserHobby(String hobby) {
        return userCloudDataStore.editUserHobby(hobby)
                .doOnNext(object -> userLocalDataStore.updateHobby(userContext.getUserid(), hobby))
                .flatMap(o -> userLocalDataStore.getUserFromDb(userContext.getUserid()))
                .map(o -> userMapper.transform(o));
    }

    @Override
    public Observable<User> editUserBirthday(String birthday) {
        return userCloudDataStore.editUserBirthday(birthday)
                .doOnNext(object -> {
                    // Birthday comes from the argument, but age and constellation are taken from
                    // the server's reply. With fastjson, a key missing from the reply reads as
                    // null.
                    JSONObject json = object;
                    userLocalDataStore.updateBirthday(userContext.getUserid(), birthday);
                    userLocalDataStore.updateAge(userContext.getUserid(), json.getString("age"));
                    userLocalDataStore.updateConstellation(userContext.getUserid(), json.getString("constellation"));
                })
                .flatMap(o -> userLocalDataStore.getUserFromDb(userContext.getUserid()))
                .map(o -> userMapper.transform(o));
    }

    @Override
    public Observable<User> editUserSchool(String school) {

        // Same pattern as the nickname edit: the school is saved locally from the argument once
        // the cloud call emits.
        return userCloudDataStore.editUserSchool(school)
                .doOnNext(object -> userLocalDataStore.updateSchool(userContext.getUserid(), school))
                .flatMap(o -> userLocalDataStore.getUserFromDb(userContext.getUserid()))
                .map(o -> userMapper.transform(o));
    }

    @Override
    public Observable<List<UserTagDisplay>> getUserTagList(String likeTotal) {

        // A null reply is dropped by the filter, so toList then emits an empty list. Otherwise
        // each tag is mapped with the same likeTotal and collected into one list when the source
        // completes.
        return userCloudDataStore.getUserTagList()
                .filter(o -> o != null)
                .flatMap(Observable::from)
                .map(userTagJson -> userTagDisplayMapper.transform(userTagJson, likeTotal))
                .toList();
    }

    @Override
    public Observable<User> editUserTag(String tagName) {
        // The tag name passed in is stored as the user tag as it stands.
        return userCloudDataStore.editUserTag(tagName)
                .doOnNext(object -> userLocalDataStore.updateUserTag(userContext.getUserid(), tagName))
                .flatMap(o -> userLocalDataStore.getUserFromDb(userContext.getUserid()))
                .map(o -> userMapper.transform(o));
    }

    @Override
    public Observable<User> useUserTag(String tagId) {
        return userCloudDataStore.useUserTag(tagId)
                .doOnNext(object -> {
                    // Here the argument is only an id. The stored user tag and event tag both come
                    // from the server's reply.
                    JSONObject json = object;
                    userLocalDataStore.updateUserTag(userContext.getUserid(), json.getString("usertag"));
                    userLocalDataStore.updateEventTag(userContext.getUserid(), json.getString("eventtag"));
                })
                .flatMap(o -> userLocalDataStore.getUserFromDb(userContext.getUserid()))
                .map(o -> userMapper.transform(o));
    }

    @Override
    public Observable<Boolean> getIsShownSoulmatePopup() {
        // just reads the flag when this method is called, not on subscribe. The flag becomes true
        // only when a subscriber receives that earlier value, so an unsubscribed result leaves the
        // hint unmarked.
        return Observable
                .just(userContext.isShownSoulmateHint())
                .doOnNext(aBoolean -> userContext.setShownSoulmateHint(true));
    }
}
