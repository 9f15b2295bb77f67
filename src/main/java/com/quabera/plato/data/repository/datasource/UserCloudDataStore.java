/*
 * Exposes user-related remote operations as RxJava Observables by calling the injected UserService
 * and MomentService and passing each response through ResponseFunc or NoDataResponseFunc. Domain
 * choices such as a report reason, a ban list kind or a profile field are first turned into the
 * short string codes held in the constants and then handed to the service. Some results are
 * converted further by the injected mappers, for example user JSON into UserEntity. The injected
 * fields are filled only after the constructor runs, so no method can be used until injectMembers
 * has been applied to the instance.
 */
package com.quabera.plato.data.repository.datasource;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.entity.moment.RecommendUserEntity;
import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.response.NoDataResponseFunc;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.net.response.json.PhotoBigphotoJson;
import com.quabera.plato.data.net.response.json.UserTagJson;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper;
import com.quabera.plato.domain.bo.ReportContent;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UserCloudDataStore {
    /**
     * Codes for the report type argument (USER through MEET) and the timeline type
     * (RECOMMEND_LIST); the same string can appear in several groups, for example "1" is both USER
     * and EDIT_REMARK, so a code only has meaning together with the service method it is sent to.
     */
    private static final String RECOMMEND_LIST = "100";
    private static final String USER = "1";
    private static final String MOMENT = "6";
    private static final String MOMENTCOMMENT = "7";
    private static final String CHATROOM = "8";
    private static final String MEET = "9";

    /**
     * EDIT_REMARK and EDIT_IS_SPECIAL go to editContact, while EDIT_USER_TAG and USE_USER_TAG go
     * to editUserTagInfo, so the shared values "1" and "2" do not clash.
     */
    private static final String EDIT_REMARK = "1";
    private static final String EDIT_IS_SPECIAL = "2";
    private static final String EDIT_USER_TAG = "1";
    private static final String USE_USER_TAG = "2";

    /**
     * Both addToBanList and deleteFormBanList take these, so adding to and removing from one list
     * always send the same code.
     */
    private static final String BAN_LIST_BLACK_LIST = "1";
    private static final String BAN_LIST_BLOCK_HIS_MOMENTS_USER_LIST = "2";
    private static final String BAN_LIST_HIDE_MY_MOMENTS_USER_LIST = "3";

    /**
     * Report rule codes picked by getReportRule.
     */
    private static final String EROTICISM = "1";
    private static final String ADVERTISEMENT = "2";
    private static final String ABUSE = "3";
    private static final String SENSITIVE = "4";

    /**
     * Field codes for editUserInfo, one per public profile edit method.
     */
    private static final String EDIT_NICKNAME = "1";
    private static final String EDIT_BRIEF = "3";
    private static final String EDIT_HOBBY = "4";
    private static final String EDIT_BIRTHDAY = "13";
    private static final String EDIT_SCHOOL = "17";

    private static final String PLATO_LIST = "010";
    private static final String AD_BANNER = "001";

    /**
     * Package-private so the members injector in this package can assign them directly; each is
     * null until injection.
     */
    @Inject UserService userService;
    @Inject MomentService momentService;

    @Inject UserEntityMapper userEntityMapper;
    @Inject UserListEntityMapper userListEntityMapper;
    @Inject RecommendUserEntityMapper recommendUserEntityMapper;
    @Inject TimelineEntityMapper timelineEntityMapper;

    /**
     * Left empty because the factory creates the object with this constructor and then fills the
     * fields through the members injector.
     */
    @Inject
    public UserCloudDataStore() {

    }

    /**
     * The filename is forwarded unchanged, and the ResponseFunc result is typed as
     * PhotoBigphotoJson.
     */
    public Observable<PhotoBigphotoJson> editPhoto(String filename) {
        return userService.editPhoto(filename).map(new ResponseFunc<>());
    }

    /**
     * The id and chat room id come straight from content, while rule and type are turned into
     * codes; a null content fails with NullPointerException at getId before any request is built.
     */
    public Observable report(ReportContent content, String remark) {
        return userService
                .report(content.getId(), getReportRule(content.getRule()), getReportType(content.getType()), remark, content
                        .getChatRoomId())
                .map(new NoDataResponseFunc());
    }

    /**
     * editRemark and editIsSpecial share editContact; whichever of the two value slots the chosen
     * edit kind does not use is sent as null.
     */
    public Observable<Object> editRemark(String friendId, String remark) {
        return userService.editContact(friendId, EDIT_REMARK, remark, null).map(new NoDataResponseFunc());
    }

    public Observable<Object> editIsSpecial(String friendId, String isSpecial) {
        return userService.editContact(friendId, EDIT_IS_SPECIAL, null, isSpecial).map(new NoDataResponseFunc());
    }

    /**
     * Two maps run in sequence: ResponseFunc first yields the user JSON, which userEntityMapper
     * then turns into a UserEntity.
     */
    public Observable<UserEntity> getUserInfo(String userId) {
        return userService.getUserInfo(userId).map(new ResponseFunc<>()).map(userJson -> userEntityMapper.transform(userJson));
    }

    /**
     * Shared by the five public profile edits, which differ only in the field code, e.g.
     * editUserSchool sends "17" with the school value.
     */
    private Observable<JSONObject> editUserInfo(String type, String value) {
        return userService.editUserInfo(type, value).map(new ResponseFunc<>());
    }

    public Observable<JSONObject> editUserNickname(String nickname) {
        return editUserInfo(EDIT_NICKNAME, nickname);
    }

    public Observable<JSONObject> editUserBrief(String brief) {
        return editUserInfo(EDIT_BRIEF, brief);
    }

    public Observable<JSONObject> editUserHobby(String character) {
        return editUserInfo(EDIT_HOBBY, character);
    }

    public Observable<JSONObject> editUserBirthday(String birthday) {
        return editUserInfo(EDIT_BIRTHDAY, birthday);
    }

    public Observable<JSONObject> editUserSchool(String school) {
        return editUserInfo(EDIT_SCHOOL, school);
    }

    /**
     * All six arguments are forwarded unchanged, with page passed as a string; the flatMap wraps
     * each list in Observable.just and maps it once, so each emitted JSON list yields exactly one
     * transformed list, the same result a single map would give.
     */
    public Observable<List<UserEntity>> getUserList(String userId, String groupId, String roomId, String nickname, String type,
            String page) {
        return userService.getUserList(userId, groupId, roomId, nickname, type, page)
                .map(new ResponseFunc<>())
                .flatMap(userJsons -> Observable.just(userJsons).map(userJsons1 -> userEntityMapper.transform(userJsons1)));
    }

    /**
     * Requests the timeline with RECOMMEND_LIST and two null arguments, converts it with
     * timelineEntityMapper and keeps only getUsers, discarding any other timeline contents.
     */
    public Observable<List<RecommendUserEntity>> getRecommendList() {
        return momentService.getTimeline(RECOMMEND_LIST, null, null)
                .map(new ResponseFunc<>())
                .map(timeLineJson -> timelineEntityMapper.transform(timeLineJson))
                .map(timeline -> timeline.getUsers());
    }

    /**
     * The follow and soulmate calls each forward only the target id and type their ResponseFunc
     * result as JSONObject.
     */
    public Observable<JSONObject> addFollow(String targetId) {
        return userService.addFollow(targetId).map(new ResponseFunc<>());
    }

    public Observable<JSONObject> deleteFollow(String targetId) {
        return userService.deleteFollow(targetId).map(new ResponseFunc<>());
    }

    public Observable<JSONObject> addMoreFollow(String targetId) {
        return userService.addMoreFollow(targetId).map(new ResponseFunc<>());
    }

    public Observable<JSONObject> addSoulmate(String targetId) {
        return userService.addSoulmate(targetId).map(new ResponseFunc<>());
    }

    public Observable<JSONObject> deleteSoulmate(String targetId) {
        return userService.deleteSoulmate(targetId).map(new ResponseFunc<>());
    }

    /**
     * Goes through NoDataResponseFunc, so the returned Observable is raw rather than typed to a
     * result object.
     */
    public Observable addFavorite(String targetType, String targetId) {
        return userService.addFavorite(targetType, targetId).map(new NoDataResponseFunc());
    }

    /**
     * Private core for the three addTo methods, which differ only in the list code they pass.
     */
    private Observable<JSONObject> addToBanList(String targetId, String type) {
        return userService.addToBanList(targetId, type).map(new ResponseFunc<>());
    }

    public Observable<JSONObject> addToBlackList(String targetId) {
        return addToBanList(targetId, BAN_LIST_BLACK_LIST);
    }

    public Observable<JSONObject> addToBlockHisMoments(String targetId) {
        return addToBanList(targetId, BAN_LIST_BLOCK_HIS_MOMENTS_USER_LIST);
    }

    public Observable<JSONObject> addToHideMyMoments(String targetId) {
        return addToBanList(targetId, BAN_LIST_HIDE_MY_MOMENTS_USER_LIST);
    }

    /**
     * Mirror of addToBanList for removal; the three public deleteForm methods use the same list
     * codes as their add counterparts.
     */
    private Observable<JSONObject> deleteFormBanList(String targetId, String type) {
        return userService.deleteFormBanList(targetId, type).map(new ResponseFunc<>());
    }

    public Observable<JSONObject> deleteFormBlackList(String targetId) {
        return deleteFormBanList(targetId, BAN_LIST_BLACK_LIST);
    }

    public Observable<JSONObject> deleteFormBlockHisMoments(String targetId) {
        return deleteFormBanList(targetId, BAN_LIST_BLOCK_HIS_MOMENTS_USER_LIST);
    }

    public Observable<JSONObject> deleteFormHideMyMoments(String targetId) {
        return deleteFormBanList(targetId, BAN_LIST_HIDE_MY_MOMENTS_USER_LIST);
    }

    public Observable<List<UserTagJson>> getUserTagList() {
        return userService.getUserTagList().map(new ResponseFunc<>());
    }

    /**
     * editUserTag sends a null tag id with the tag name, and useUserTag sends the tag id with a
     * null name, so the mode code decides which slot is filled.
     */
    public Observable<Object> editUserTag(String tagName) {
        return userService.editUserTagInfo(EDIT_USER_TAG, null, tagName).map(new ResponseFunc<>());
    }

    public Observable<JSONObject> useUserTag(String tagId) {
        return userService.editUserTagInfo(USE_USER_TAG, tagId, null).map(new ResponseFunc<>());
    }

    public Observable<Object> addFriend(String friendId) {
        return userService.addFriend(friendId).map(new NoDataResponseFunc());
    }

    /**
     * Each listed enum case maps to one code, e.g. Abuse gives "3"; a case not listed leaves the
     * result null, and a null rule throws NullPointerException at the switch.
     */
    private String getReportRule(ReportContent.Rule rule) {
        String reportRule = null;
        switch (rule) {
            case Eroticism:
                reportRule = EROTICISM;
                break;
            case Advertisement:
                reportRule = ADVERTISEMENT;
                break;
            case Abuse:
                reportRule = ABUSE;
                break;
            case Sensitive:
                reportRule = SENSITIVE;
                break;
        }
        return reportRule;
    }

    /**
     * Same scheme as getReportRule, e.g. Moment gives "6"; an unlisted case returns null and a
     * null type throws NullPointerException at the switch.
     */
    private String getReportType(ReportContent.Type type) {
        String reportType = null;
        switch (type) {
            case User:
                reportType = USER;
                break;
            case Moment:
                reportType = MOMENT;
                break;
            case MomentComment:
                reportType = MOMENTCOMMENT;
                break;
            case ChatRoom:
                reportType = CHATROOM;
                break;
            case Meet:
                reportType = MEET;
                break;
        }
        return reportType;
    }
}
