/*
 * Declares Retrofit form POSTs for chat features, each emitting the parsed PlatoResponse through
 * an Observable once subscribed. Calls name the other user by friendid, a card by cardid, a room
 * by roomid and a group by groupid. List endpoints are typed as a List of the JSON model. Replies
 * without a model stay a fastjson JSONObject, or a plain Object for addDegree.
 */
package com.quabera.plato.data.net.api;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.net.response.PlatoResponse;
import com.quabera.plato.data.net.response.json.ChatRoomListJson;
import com.quabera.plato.data.net.response.json.GroupChatListJson;
import com.quabera.plato.data.net.response.json.MemorialDayJson;
import com.quabera.plato.data.net.response.json.RoomInfoJson;
import com.quabera.plato.data.net.response.json.SincereCardJson;
import com.quabera.plato.data.net.response.json.UserChatInfoJson;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Chat endpoints: intimacy, sincere cards, memorial days, chat rooms and groups.
 */
public interface ChatService {

    /**
     * Both words are sent as text fields. A null word is left out of the form by Retrofit, while
     * an empty string is still sent.
     */
    @FormUrlEncoded
    @POST("adddegree.php")
    Observable<PlatoResponse<Object>> addDegree(@Field("friendid") String friendId,
                                                @Field("type") String type,
                                                @Field("userword") String userWord,
                                                @Field("friendword") String friendWord);

    @FormUrlEncoded
    @POST("addheartcard.php")
    Observable<PlatoResponse<JSONObject>> addHeartCard(@Field("friendid") String friendId);

    @FormUrlEncoded
    @POST("getmemorylist.php")
    Observable<PlatoResponse<List<MemorialDayJson>>> getMemoryList(@Field("friendid") String friendId);

    @FormUrlEncoded
    @POST("getcardlist.php")
    Observable<PlatoResponse<List<SincereCardJson>>> getCardList(@Field("friendid") String friendId);

    @FormUrlEncoded
    @POST("getcardinfo.php")
    Observable<PlatoResponse<SincereCardJson>> getCardInfo(@Field("cardid") String cardId);

    /**
     * Posts the answer and returns the card again as SincereCardJson, the same type that
     * getCardInfo reads.
     */
    @FormUrlEncoded
    @POST("editcardinfo.php")
    Observable<PlatoResponse<SincereCardJson>> editCardInfo(@Field("cardid") String cardId,
                                                            @Field("answer") String answer);

    /**
     * Uses the same addfavorite.php path and field names as MomentService.bookmarkMoment.
     * targetType goes with the id in targetid, which this call fills from its roomId argument.
     */
    @FormUrlEncoded
    @POST("addfavorite.php")
    Observable<PlatoResponse<JSONObject>> addFavorite(@Field("targettype") String targetType,
                                                      @Field("targetid") String roomId);

    /**
     * Uses the same delfavorite.php path and fields as MomentService.unbookmarkMoment.
     */
    @FormUrlEncoded
    @POST("delfavorite.php")
    Observable<PlatoResponse<JSONObject>> delFavorite(@Field("targettype") String targetType,
                                                      @Field("targetid") String roomId);

    @FormUrlEncoded
    @POST("quitchatroom.php")
    Observable<PlatoResponse<JSONObject>> quitChatRoom(@Field("roomid") String roomId);

    /**
     * Joining returns RoomInfoJson, while quitChatRoom returns only a raw JSONObject.
     */
    @FormUrlEncoded
    @POST("joinchatroom.php")
    Observable<PlatoResponse<RoomInfoJson>> joinChatRoom(@Field("roomid") String roomId);

    /**
     * maxUsers travels as text. A null argument leaves that field out of the form entirely.
     */
    @FormUrlEncoded
    @POST("editgroupinfo.php")
    Observable<PlatoResponse<JSONObject>> editGroupInfo(@Field("groupid") String groupId,
                                                        @Field("groupname") String groupName,
                                                        @Field("description") String desc,
                                                        @Field("maxusers") String maxUsers);

    /**
     * The page number is sent as text under "page", although the parameter is named index.
     */
    @FormUrlEncoded
    @POST("getchatroomlist.php")
    Observable<PlatoResponse<List<ChatRoomListJson>>> getChatRoomList(@Field("page") String index);

    @FormUrlEncoded
    @POST("getgrouplist.php")
    Observable<PlatoResponse<List<GroupChatListJson>>> getGroupChatList(@Field("userid") String userId,
                                                                        @Field("type") String type);

    /**
     * The id goes out under "friendid", although the parameter is named userId.
     */
    @FormUrlEncoded
    @POST("getchatinfo.php")
    Observable<PlatoResponse<UserChatInfoJson>> getUserChatInfo(@Field("friendid") String userId);
}
