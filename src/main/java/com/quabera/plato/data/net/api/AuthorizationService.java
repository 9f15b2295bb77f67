/*
 * Declares Retrofit calls that each send one form-encoded POST to a path relative to the Retrofit
 * base URL and emit the parsed PlatoResponse through an RxJava Observable, which sends nothing
 * until it is subscribed. Fields are sent under their @Field names, not the Java parameter names,
 * so renaming a parameter changes nothing on the wire. checkcode.php, doreg2.php,
 * checkfindcode.php and resetpassword.php send no username field. Any tie to the account those
 * calls have must therefore come from something other than the form, such as the session cookie
 * kept from the earlier calls.
 */
package com.quabera.plato.data.net.api;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.net.response.PlatoResponse;
import com.quabera.plato.data.net.response.json.ApiLoginJson;
import com.quabera.plato.data.net.response.json.LoginInfoJson;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Sign-in, registration and password endpoints; SessionInterceptor saves the session cookie of
 * dologin.php, apilogin.php and doreg1.php, so those three paths keep their names.
 */
public interface AuthorizationService {

    @FormUrlEncoded
    @POST("dologin.php")
    Observable<PlatoResponse<LoginInfoJson>> login(@Field("username") String account,
                                                   @Field("password") String password,
                                                   @Field("longitude") String longitude,
                                                   @Field("latitude") String latitude,
                                                   @Field("channel") String channel,
                                                   @Field("phoneid") String deviceModel,
                                                   @Field("deviceid") String deviceId,
                                                   @Field("devicetoken") String deviceToken);

    /**
     * openId is sent under "accesstoken" and type under "apitype". Unlike login, this call sends
     * no phoneid but adds clientversion, and its data is parsed as ApiLoginJson rather than
     * LoginInfoJson.
     */
    @FormUrlEncoded
    @POST("apilogin.php")
    Observable<PlatoResponse<ApiLoginJson>> apiLogin(@Field("apiid") String apiId,
                                                     @Field("apitype") String type,
                                                     @Field("accesstoken") String openId,
                                                     @Field("longitude") String longitude,
                                                     @Field("latitude") String latitude,
                                                     @Field("channel") String channel,
                                                     @Field("deviceid") String deviceId,
                                                     @Field("devicetoken") String deviceToken,
                                                     @Field("clientversion") String versionName);

    /**
     * CommonService declares the same checkversion.php path but sends only devicetoken and parses
     * the data as CheckVersionJson. Here the data stays a raw fastjson JSONObject.
     */
    @FormUrlEncoded
    @POST("checkversion.php")
    Observable<PlatoResponse<JSONObject>> checkVersion(@Field("clientversion") String versionName,
                                                       @Field("channel") String channel,
                                                       @Field("devicetoken") String deviceToken,
                                                       @Field("longitude") String longitude,
                                                       @Field("latitude") String latitude);

    @FormUrlEncoded
    @POST("addappeal.php")
    Observable<PlatoResponse<JSONObject>> appeal(@Field("email") String email,
                                                 @Field("content") String content);

    /**
     * The phone number goes out under "username", the same field name that registerAccount and
     * retrievePwd use.
     */
    @FormUrlEncoded
    @POST("callcode.php")
    Observable<PlatoResponse<JSONObject>> voiceValidation(@Field("username") String phone);

    /**
     * Carries only the phone number and password. The photo, nickname, birthday and sex are sent
     * later through registerBaseInfo.
     */
    @FormUrlEncoded
    @POST("doreg1.php")
    Observable<PlatoResponse<JSONObject>> registerAccount(@Field("username") String phone,
                                                          @Field("password") String password);

    /**
     * The data is typed as Object, so the caller can rely only on the PlatoResponse wrapper and
     * not on any fields inside the data.
     */
    @FormUrlEncoded
    @POST("checkcode.php")
    Observable<PlatoResponse<Object>> registerVeriCode(@Field("checkcode") String code);

    /**
     * Parses into LoginInfoJson, the same type as login. headImgUrl goes out as "photo" and birth
     * as "birthday".
     */
    @FormUrlEncoded
    @POST("doreg2.php")
    Observable<PlatoResponse<LoginInfoJson>> registerBaseInfo(@Field("photo") String headImgUrl,
                                                              @Field("nickname") String nickname,
                                                              @Field("birthday") String birth,
                                                              @Field("sex") String sex,
                                                              @Field("longitude") String longitude,
                                                              @Field("latitude") String latitude,
                                                              @Field("phoneid") String deviceModel,
                                                              @Field("deviceid") String deviceId,
                                                              @Field("devicetoken") String deviceToken,
                                                              @Field("channel") String channel);

    @FormUrlEncoded
    @POST("findpassword.php")
    Observable<PlatoResponse<JSONObject>> retrievePwd(@Field("username") String phone);

    @FormUrlEncoded
    @POST("checkfindcode.php")
    Observable<PlatoResponse<JSONObject>> retrievePwdVeriCode(@Field("checkcode") String code);

    /**
     * Sends only the new password. Nothing in the form names the account or repeats the code that
     * checkfindcode.php accepted.
     */
    @FormUrlEncoded
    @POST("resetpassword.php")
    Observable<PlatoResponse<JSONObject>> changePwd(@Field("password") String newPassword);
}
