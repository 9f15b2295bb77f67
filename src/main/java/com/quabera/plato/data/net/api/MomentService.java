/*
 * Declares Retrofit form POSTs for moments, each emitting the parsed PlatoResponse through an
 * Observable once subscribed. A moment is named by the fricirid field and a comment by bbsid. The
 * moment list, reminder and timeline calls page with a lastid field. Retrofit omits null @Field
 * values, so optional filters can be left out by passing null.
 */
package com.quabera.plato.data.net.api;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.net.response.PlatoResponse;
import com.quabera.plato.data.net.response.json.MomentCommentJson;
import com.quabera.plato.data.net.response.json.MomentJson;
import com.quabera.plato.data.net.response.json.RemindMessageJson;
import com.quabera.plato.data.net.response.json.TimelineJson;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Moment endpoints: lists, details, likes, bookmarks, comments, publishing, reminders and the
 * timeline (type is a mask over users, moments and events, e.g. "111").
 */
public interface MomentService {

    /**
     * The like state goes out as the text in "ispraise". The reply data is a raw JSONObject.
     */
    @FormUrlEncoded
    @POST("addfricirpraise.php")
    Observable<PlatoResponse<JSONObject>> likeMoment(@Field("fricirid") String id,
                                                     @Field("ispraise") String isPraise);

    /**
     * Uses the same addfavorite.php path and fields as ChatService.addFavorite; targetType goes
     * with the id in targetid.
     */
    @FormUrlEncoded
    @POST("addfavorite.php")
    Observable<PlatoResponse<JSONObject>> bookmarkMoment(@Field("targettype") String targetType,
                                                         @Field("targetid") String id);

    @FormUrlEncoded
    @POST("delfavorite.php")
    Observable<PlatoResponse<JSONObject>> unbookmarkMoment(@Field("targettype") String targetType,
                                                           @Field("targetid") String id);

    /**
     * replyUserId and forward are sent as "replyid" and "isshare"; a null value drops that field.
     * The created comment comes back as MomentCommentJson.
     */
    @FormUrlEncoded
    @POST("addfricirbbs.php")
    Observable<PlatoResponse<MomentCommentJson>> commentMoment(@Field("fricirid") String id,
                                                               @Field("content") String content,
                                                               @Field("replyid") String replyUserId,
                                                               @Field("isshare") String forward);

    @FormUrlEncoded
    @POST("getfricirinfo.php")
    Observable<PlatoResponse<MomentJson>> getMomentDetail(@Field("fricirid") String id);

    @FormUrlEncoded
    @POST("delfricir.php")
    Observable<PlatoResponse<JSONObject>> deleteMoment(@Field("fricirid") String id);

    @FormUrlEncoded
    @POST("delfricirbbs.php")
    Observable<PlatoResponse<JSONObject>> deleteMomentComment(@Field("bbsid") String commentId);

    /**
     * eventTitle is sent as "keyword". Any of the four values passed as null is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("getfricirlist.php")
    Observable<PlatoResponse<List<MomentJson>>> getMomentList(@Field("type") String type,
                                                              @Field("userid") String userId,
                                                              @Field("keyword") String eventTitle,
                                                              @Field("lastid") String lastId);

    /**
     * content and fullContent are sent as two separate fields, and fileUrl is passed as a single
     * string.
     */
    @FormUrlEncoded
    @POST("addfricir.php")
    Observable<PlatoResponse<JSONObject>> publishMoment(@Field("content") String content,
                                                        @Field("fileurl") String fileUrl,
                                                        @Field("type") String type,
                                                        @Field("fullcontent") String fullContent);

    @FormUrlEncoded
    @POST("addfricirshare.php")
    Observable<PlatoResponse<JSONObject>> forwardMoment(@Field("fricirid") String id);

    @FormUrlEncoded
    @POST("getfricirmes.php")
    Observable<PlatoResponse<List<RemindMessageJson>>> getRemindMessages(@Field("lastid") String lastId);

    /**
     * Removes a reminder by the "key" field rather than by a message id.
     */
    @FormUrlEncoded
    @POST("delfricirmes.php")
    Observable<PlatoResponse<JSONObject>> deleteRemindMessage(@Field("key") String key);

    /**
     * Returns one TimelineJson rather than a list. The last argument goes out as "lastid".
     */
    @FormUrlEncoded
    @POST("getrecommenlist.php")
    Observable<PlatoResponse<TimelineJson>> getTimeline(@Field("type") String type,
                                                        @Field("userid") String userId,
                                                        @Field("lastid") String last);
}
