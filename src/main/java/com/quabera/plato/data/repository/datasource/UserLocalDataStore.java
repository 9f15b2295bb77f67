/*
 * Keeps users, user lists, recommended users and relationship flags in the local database,
 * exposing reads as RxJava Observables and writes as plain synchronous calls. The four DAO fields
 * are filled by injection after the empty constructor runs, so every method assumes they are set
 * before it is called. Single-user reads feed the two comma-separated id methods, which run one
 * lookup per id and either keep the found users or report the missing ids. Profile field updates
 * go to the user DAO, while block, follow, friend, special, remark and degree updates go to the
 * relationship DAO.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.RecommendUserEntityDao;
import com.quabera.plato.data.database.dao.UserEntityDao;
import com.quabera.plato.data.database.dao.UserListEntityDao;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao;
import com.quabera.plato.data.entity.moment.RecommendUserEntity;
import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.data.entity.user.UserListEntity;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

public class UserLocalDataStore {

    @Inject
    UserEntityDao userEntityDao;
    @Inject
    UserRelationshipEntityDao userRelationshipDao;
    @Inject
    UserListEntityDao userListEntityDao;
    @Inject
    RecommendUserEntityDao recommendUserEntityDao;

    @Inject
    public UserLocalDataStore() {
    }

    //user start
    public void createOrUpdateUserToDb(UserEntity userEntity) {
        // Runs synchronously on the caller's thread and returns nothing, so the caller gets no
        // signal about the outcome beyond an exception.
        userEntityDao.createOrUpdate(userEntity);
    }

    public Observable<UserEntity> getUserFromDb(String userId) {
        // Observable.just takes an already computed value, so the query runs when this method is
        // called, not on subscribe. If the DAO returns null, RxJava 1 emits that null as the
        // single item, and the id-list methods below test for exactly that.
        return Observable.just(userEntityDao.query(userId));
    }
    //user end

    //userList start
    public void createOrUpdateUserListToDb(UserListEntity userListEntity) {
        userListEntityDao.createOrUpdate(userListEntity);
    }

    public Observable<List<UserEntity>> getUserListFromDb(String userId, String groupId, String roomId, String nickname, String type) {
        // The lookup key is the five arguments joined by plain string concatenation with no
        // separator, and a null argument adds the text "null"; for example ("7", null, null, "x",
        // "1") queries key "7nullnullx1".
        return Observable.just(userListEntityDao.query(userId + groupId + roomId + nickname + type));
    }

    public Observable<List<UserEntity>> getUserListFromDbByIds(String userIds) {
        // Splits on commas, reuses getUserFromDb for each id and drops null results before
        // collecting one list; for "a,b,c" with no row for b, the result is [a's entity, c's
        // entity]. An empty input still splits to one empty id, so one lookup runs.
        return Observable.from(userIds.split(","))
                .flatMap(id -> getUserFromDb(id))
                .filter(userEntity -> userEntity != null)
                .toList();
    }

    public Observable<String> getNullUserIds(String userIds) {
        // The inverse of the method above: each lookup keeps the id only when the emitted user is
        // null, and the kept ids are joined back with commas. For "a,b,c" with only b missing the
        // result is "b"; when every id is found, StringUtils.join of the empty list gives "".
        return Observable.from(userIds.split(","))
                .flatMap(
                        userId -> getUserFromDb(userId)
                                .filter(userEntity -> userEntity == null)
                                .map(userEntity -> userId)
                ).toList()
                .map(strings -> StringUtils.join(strings, ","));
    }

    public Observable<List<RecommendUserEntity>> getRecommendUserFromDb() {
        // Returns every stored recommended user, queried eagerly like the other reads.
        return Observable.just(recommendUserEntityDao.queryAll());
    }
    //userList end


    public void updateAge(String userid, String age) {
        // Each update method in this group writes one profile field for the row keyed by userid
        // through the user DAO, synchronously and with no return value.
        userEntityDao.updateAge(userid, age);
    }

    public void updateAvatar(String userid, String avatar) {
        userEntityDao.updateAvatar(userid, avatar);
    }

    public void updateAvatarBig(String userid, String avatarbig) {
        userEntityDao.updateAvatarBig(userid, avatarbig);
    }

    public void updateBirthday(String userid, String birthdday) {
        userEntityDao.updateBirthday(userid, birthdday);
    }

    public void updateBrief(String userid, String brief) {
        userEntityDao.updateBrief(userid, brief);
    }

    public void updateConstellation(String userid, String constellation) {
        userEntityDao.updateConstellation(userid, constellation);
    }

    public void updateHobby(String userid, String hobby) {
        userEntityDao.updateHobby(userid, hobby);
    }

    public void updateIsSoulmate(String userid, boolean is_soulmate) {
        userEntityDao.updateIsSoulmate(userid, is_soulmate);
    }

    public void updateNickname(String userid, String nickname) {
        userEntityDao.updateNickname(userid, nickname);
    }

    public void updateSchool(String userid, String school) {
        userEntityDao.updateSchool(userid, school);
    }

    public void updateSoulmateId(String userid, String soulmate_id) {
        userEntityDao.updateSoulmateId(userid, soulmate_id);
    }

    public void updateUserTag(String userid, String user_tag) {
        userEntityDao.updateUserTag(userid, user_tag);
    }

    public void updateEventTag(String userid, String event_tag) {
        userEntityDao.updateEventTag(userid, event_tag);
    }

    public void updateIsBlock(String userid, boolean is_block) {
        // From here on, the flags and values are written through the relationship DAO, not the
        // user DAO, so they are kept apart from the profile fields above.
        userRelationshipDao.updateIsBlock(userid, is_block);
    }

    public void updateIsBlockHisMoments(String userid, boolean is_block_his_moments) {
        userRelationshipDao.updateIsBlockHisMoments(userid, is_block_his_moments);
    }

    public void updateIsBlockMyMoments(String userid, boolean is_block_my_moments) {
        userRelationshipDao.updateIsBlockMyMoments(userid, is_block_my_moments);
    }

    public void updateIsBlockMoments(String userid, boolean is_block_moments) {
        userRelationshipDao.updateIsBlockMoments(userid, is_block_moments);
    }

    public void updateIsFollow(String userid, boolean is_follow) {
        userRelationshipDao.updateIsFollow(userid, is_follow);
    }

    public void updateIsFriend(String userid, boolean is_friend) {
        userRelationshipDao.updateIsFriend(userid, is_friend);
    }

    public void updateIsSpecial(String userid, boolean is_special) {
        userRelationshipDao.updateIsSpecial(userid, is_special);
    }

    public void updateRemarkName(String userid, String remark_name) {
        userRelationshipDao.updateRemarkName(userid, remark_name);
    }

    public void updateDegree(String userid, int degree) {
        // The degree is passed on as an int with no range check in this class.
        userRelationshipDao.updateDegree(userid, degree);
    }

}
