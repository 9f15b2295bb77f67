/*
 * Declares the user endpoints as Retrofit form POST calls, each returning an RxJava Observable of
 * a PlatoResponse wrapper. Paths are relative and resolve against the base URL of the Retrofit
 * instance that implements the interface. The wire name of each form field comes from its @Field
 * value, not from the Java parameter name. Most calls type their payload as a fastjson JSONObject,
 * while getUserInfo, getUserList, getUserTagList, editPhoto, getSignInInfo and getSetting decode
 * into typed JSON classes. Methods without @FormUrlEncoded take no parameters and send no form
 * fields.
 */
package com.quabera.plato.data.net.api;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.net.response.PlatoResponse;
import com.quabera.plato.data.net.response.json.PhotoBigphotoJson;
import com.quabera.plato.data.net.response.json.SettingRechargeJson;
import com.quabera.plato.data.net.response.json.SignInInfoJson;
import com.quabera.plato.data.net.response.json.UserJson;
import com.quabera.plato.data.net.response.json.UserTagJson;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * User endpoints: profile, relations, tags, reports, feedback, sign-in and settings.
 */
public interface UserService {

    @FormUrlEncoded
    @POST("addfeedback.php")
    Observable<PlatoResponse<JSONObject>> addFeedback(@Field("content") String content,
                                                      @Field("type") String type,
                                                      @Field("deviceinfo") String deviceInfo);

    @FormUrlEncoded
    @POST("addcomplaint.php")
    Observable<PlatoResponse<JSONObject>> report(@Field("targetid") String id,
                                                 @Field("maintype") String rule,
                                                 @Field("type") String type,
                                                 @Field("content") String remark,
                                                 @Field("roomid") String chatRoomId);

    /**
     * remark is sent as friendname, and isSpecial travels as text, so the caller chooses its
     * string form.
     */
    @FormUrlEncoded
    @POST("editcontact.php")
    Observable<PlatoResponse<JSONObject>> editContact(@Field("friendid") String friendId,
                                                      @Field("type") String type,
                                                      @Field("friendname") String remark,
                                                      @Field("isspecial") String isSpecial);

    @FormUrlEncoded
    @POST("getuserinfo.php")
    Observable<PlatoResponse<UserJson>> getUserInfo(@Field("userid") String userId);

    /**
     * Sends one type and value pair per call, with the value carried in the content field.
     */
    @FormUrlEncoded
    @POST("edituserinfo.php")
    Observable<PlatoResponse<JSONObject>> editUserInfo(@Field("type") String type,
                                                       @Field("content") String value);

    /**
     * All six filters are strings, page included, and only the non-null ones reach the server, so
     * a caller setting one filter can pass null for the rest.
     */
    @FormUrlEncoded
    @POST("getuserlist.php")
    Observable<PlatoResponse<List<UserJson>>> getUserList(@Field("userid") String userId,
                                                          @Field("groupid") String groupId,
                                                          @Field("roomid") String roomId,
                                                          @Field("nickname") String nickname,
                                                          @Field("type") String type,
                                                          @Field("page") String page);

    @FormUrlEncoded
    @POST("addfollow.php")
    Observable<PlatoResponse<JSONObject>> addFollow(@Field("friendid") String targetId);

    @FormUrlEncoded
    @POST("delfollow.php")
    Observable<PlatoResponse<JSONObject>> deleteFollow(@Field("friendid") String targetId);

    /**
     * All target ids travel in the single friendlist field, so the caller has to join them into
     * one string before the call.
     */
    @FormUrlEncoded
    @POST("addmorefollow.php")
    Observable<PlatoResponse<JSONObject>> addMoreFollow(@Field("friendlist") String targetIds);

    @FormUrlEncoded
    @POST("addsoulmate.php")
    Observable<PlatoResponse<JSONObject>> addSoulmate(@Field("friendid") String targetId);

    @FormUrlEncoded
    @POST("delsoulmate.php")
    Observable<PlatoResponse<JSONObject>> deleteSoulmate(@Field("friendid") String targetId);

    @FormUrlEncoded
    @POST("addfavorite.php")
    Observable<PlatoResponse<JSONObject>> addFavorite(@Field("targettype") String targetType,
                                                      @Field("targetid") String targetId);

    @FormUrlEncoded
    @POST("addban.php")
    Observable<PlatoResponse<JSONObject>> addToBanList(@Field("friendid") String targetId,
                                                       @Field("bantype") String type);

    /**
     * Sends the same friendid and bantype pair as addToBanList, posted to the delete path instead.
     */
    @FormUrlEncoded
    @POST("delban.php")
    Observable<PlatoResponse<JSONObject>> deleteFormBanList(@Field("friendid") String targetId,
                                                            @Field("bantype") String type);

    @POST("getusertaglist.php")
    Observable<PlatoResponse<List<UserTagJson>>> getUserTagList();

    @FormUrlEncoded
    @POST("editusertaginfo.php")
    Observable<PlatoResponse<JSONObject>> editUserTagInfo(@Field("type") String type,
                                                          @Field("tagid") String tagId,
                                                          @Field("tagname") String tagName);

    @FormUrlEncoded
    @POST("addcontact.php")
    Observable<PlatoResponse<JSONObject>> addFriend(@Field("friendid") String friendId);

    /**
     * remoteFile is posted as a plain form string, not as a multipart upload, so only its text
     * reference leaves the device.
     */
    @FormUrlEncoded
    @POST("editphoto.php")
    Observable<PlatoResponse<PhotoBigphotoJson>> editPhoto(@Field("file") String remoteFile);

    @POST("getclockinfo.php")
    Observable<PlatoResponse<SignInInfoJson>> getSignInInfo();

    @POST("addclock.php")
    Observable<PlatoResponse<JSONObject>> signIn();

    @POST("getsetting.php")
    Observable<PlatoResponse<SettingRechargeJson>> getSetting();

    /**
     * These two field names are camelCase, unlike the lower-case names used elsewhere, and have to
     * stay exactly as written.
     */
    @FormUrlEncoded
    @POST("editpassword.php")
    Observable<PlatoResponse<JSONObject>> editPassword(@Field("oldPassword") String oldPassword,
                                                       @Field("newPassword") String newPassword);

    /**
     * All seven settings go out in one request, flags included as strings; a null argument drops
     * that field from the body.
     */
    @FormUrlEncoded
    @POST("editsetting.php")
    Observable<PlatoResponse<JSONObject>> editSetting(@Field("interrupttime") String interruptTime,
                                                      @Field("starttime") String startTime,
                                                      @Field("endtime") String endTime,
                                                      @Field("issound") String isSound,
                                                      @Field("isvibrate") String isVibrate,
                                                      @Field("newuser") String newUser,
                                                      @Field("helloword") String helloWord);
}
