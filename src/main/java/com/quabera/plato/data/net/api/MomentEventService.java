/*
 * Declares four Retrofit form POSTs for moment events, each emitting the parsed PlatoResponse
 * through an Observable. getMomentEvent looks an event up by its name, while the follow and
 * unfollow calls take an event id. getUserMomentEvents returns a user's followed events as a list
 * of MomentEventJson.
 */
package com.quabera.plato.data.net.api;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.net.response.PlatoResponse;
import com.quabera.plato.data.net.response.json.MomentEventJson;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Moment event endpoints: event info and following events.
 */
public interface MomentEventService {

    @FormUrlEncoded
    @POST("geteventinfo.php")
    Observable<PlatoResponse<MomentEventJson>> getMomentEvent(@Field("eventname") String name);

    @FormUrlEncoded
    @POST("addeventfollow.php")
    Observable<PlatoResponse<JSONObject>> followMomentEvent(@Field("eventid") String eventId);

    @FormUrlEncoded
    @POST("deleventfollow.php")
    Observable<PlatoResponse<JSONObject>> stopFollowMomentEvent(@Field("eventid") String eventId);

    @FormUrlEncoded
    @POST("geteventfollowlist.php")
    Observable<PlatoResponse<List<MomentEventJson>>> getUserMomentEvents(@Field("userid") String userId);
}
