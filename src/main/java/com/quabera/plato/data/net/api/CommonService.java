/*
 * Declares four Retrofit form POSTs, each emitting the parsed PlatoResponse through an Observable
 * that sends nothing until it is subscribed.
 */
package com.quabera.plato.data.net.api;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.entity.moment.UrlInfoEntity;
import com.quabera.plato.data.net.response.PlatoResponse;
import com.quabera.plato.data.net.response.json.CheckVersionJson;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Start-up endpoints: version check, location, welcome and the clipboard URL check.
 */
public interface CommonService {

    /**
     * Uses the same checkversion.php path as AuthorizationService.checkVersion, but sends only
     * devicetoken and parses the data into CheckVersionJson instead of a raw JSONObject.
     */
    @FormUrlEncoded
    @POST("checkversion.php")
    Observable<PlatoResponse<CheckVersionJson>> checkVersion(@Field("devicetoken") String deviceToken);

    /**
     * Latitude is declared before longitude here. Each form field carries its own name, so the
     * argument order matters only to callers.
     */
    @FormUrlEncoded
    @POST("editlocation.php")
    Observable<PlatoResponse<JSONObject>> updateLocation(@Field("latitude") String latitude,
                                                         @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("welcome.php")
    Observable<PlatoResponse<JSONObject>> welcome(@Field("deviceid") String deviceId,
                                                  @Field("channel") String channel,
                                                  @Field("latitude") String latitude,
                                                  @Field("longitude") String longitude);

    /**
     * Uses the same checkurl.php path, url field and UrlInfoEntity result as
     * RichMomentService.checkUrl.
     */
    @FormUrlEncoded
    @POST("checkurl.php")
    Observable<PlatoResponse<UrlInfoEntity>> checkUrl(@Field("url") String text);
}
