/*
 * Wraps the chat calls of the injected ChatService as RxJava Observables and converts responses
 * into domain entities where one is wanted. Most methods pass the service result through a
 * ResponseFunc and then, for data calls, through one of six injected mappers. addDegree alone
 * returns the raw PlatoResponse. Methods that touch chatService need field injection to have
 * happened first.
 */
package com.quabera.plato.data.repository.datasource;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.entity.chat.ChatRoomEntity;
import com.quabera.plato.data.entity.chat.GroupChatEntity;
import com.quabera.plato.data.entity.chat.MemorialDayEntity;
import com.quabera.plato.data.entity.chat.RoomInfoEntity;
import com.quabera.plato.data.entity.chat.SincereCardEntity;
import com.quabera.plato.data.entity.chat.UserChatInfoEntity;
import com.quabera.plato.data.net.api.ChatService;
import com.quabera.plato.data.net.response.PlatoResponse;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.net.response.json.RoomInfoJson;
import com.quabera.plato.data.net.response.json.SincereCardJson;
import com.quabera.plato.data.net.response.json.UserChatInfoJson;
import com.quabera.plato.data.net.response.json.mapper.ChatRoomListEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.GroupChatListEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MemorialDayListEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.RoomInfoEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.SincereCardEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserChatInfoEntityMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * cloud data store for chat data.
 */
public class ChatCloudDataStore {

  /**
   * Package-visible so the members injector can assign them after construction; each field stays
   * null until injection runs.
   */
  @Inject ChatService chatService;
  @Inject RoomInfoEntityMapper roomInfoEntityMapper;
  @Inject ChatRoomListEntityMapper chatRoomListEntityMapper;
  @Inject GroupChatListEntityMapper groupChatListEntityMapper;
  @Inject MemorialDayListEntityMapper memorialDayListEntityMapper;
  @Inject SincereCardEntityMapper sincereCardEntityMapper;
  @Inject UserChatInfoEntityMapper userChatInfoEntityMapper;

  /**
   * The empty constructor lets the factory create the object with new and then inject it; an
   * instance used without injection throws NullPointerException as soon as chatService is
   * dereferenced.
   */
  @Inject public ChatCloudDataStore() {
  }

  /**
   * APP上传用户聊天亲密度（未实现）
   *
   * @return null
   */
  public Observable<JSONObject> saveUserDegree(int degree) {
    return null;
  }

  /**
   * APP更新用户聊天亲密度
   *
   * @return json
   */
  public Observable<PlatoResponse<Object>> addDegree(String friendId, String type, String userWord, String friendWord) {
    // Not mapped through ResponseFunc, unlike the other service calls, so subscribers receive the
    // whole PlatoResponse wrapper.
    return chatService.addDegree(friendId, type, userWord, friendWord);
  }

  /**
   * 用户使用心动卡
   *
   * @return string
   */
  public Observable addHeartCard(String friendId) {
    // Raw Observable: the item type is whatever ResponseFunc yields, so callers must cast;
    // delFavorite, addFavorite, quitChatRoom and editGroupInfo behave the same way.
    return chatService.addHeartCard(friendId).map(new ResponseFunc<>());
  }

  /**
   * 获取纪念日列表
   *
   * @return json
   */
  public Observable<List<MemorialDayEntity>> getMemoryList(String friendId) {
    // Two map stages run in order: ResponseFunc, then the list mapper turns the resulting array
    // into entities; under RxJava's map contract, an exception thrown in either stage reaches the
    // subscriber as onError.
    return chatService.getMemoryList(friendId).map(new ResponseFunc<>()).map(jsonArray -> memorialDayListEntityMapper.transform(jsonArray));
  }

  /**
   * 获取诚心卡列表
   *
   * @return json
   */
  public Observable<List<SincereCardEntity>> getCardList(String cardId) {
    return chatService.getCardList(cardId).map(new ResponseFunc<>()).map(jsonArray -> sincereCardEntityMapper.transform(jsonArray));
  }

  /**
   * 获取诚心卡详情
   *
   * @return json
   */
  public Observable<SincereCardEntity> getCardInfo(String cardId) {
    return chatService.getCardInfo(cardId).map(new ResponseFunc<>()).map(json -> sincereCardEntityMapper.transform(json));
  }

  /**
   * 修改诚心卡详情
   *
   * @return json
   */
  public Observable<SincereCardEntity> editCardInfo(String cardId, String answer) {
    return chatService.editCardInfo(cardId, answer).map(new ResponseFunc<>()).map(json -> sincereCardEntityMapper.transform(json));
  }

  /**
   * 取消收藏聊天房间
   *
   * @return json
   */
  public Observable delFavorite(String roomId) {
    // addFavorite passes the same fixed first argument, so changing it in only one method would
    // make add and remove send mismatched requests.
    return chatService.delFavorite("2", roomId).map(new ResponseFunc<>());
  }

  /**
   * 添加收藏聊天房间
   *
   * @return json
   */
  public Observable addFavorite(String roomId) {
    return chatService.addFavorite("2", roomId).map(new ResponseFunc<>());
  }

  /**
   * 退出聊天房间
   *
   * @return json
   */
  public Observable quitChatRoom(String roomId) {
    return chatService.quitChatRoom(roomId).map(new ResponseFunc<>());
  }

  /**
   * 修改群组资料
   *
   * @return json
   */
  public Observable editGroupInfo(String groupId, String groupName, String desc, String maxsuser) {
    return chatService.editGroupInfo(groupId, groupName, desc, maxsuser).map(new ResponseFunc<>());
  }

  /**
   * 加入聊天房间
   *
   * @return json
   */
  public Observable<RoomInfoEntity> joinChatRoom(String roomId) {
    // Joining yields a RoomInfoEntity built by roomInfoEntityMapper, while quitChatRoom passes its
    // result on untyped.
    return chatService.joinChatRoom(roomId).map(new ResponseFunc<>()).map(json -> roomInfoEntityMapper.transform(json));
  }

  /**
   * 获取聊天室列表
   *
   * @param index 分页标识
   * @return json
   */
  public Observable<List<ChatRoomEntity>> getChatRoomList(String index) {
    // The paging index is forwarded unchanged; this class does not check it.
    return chatService.getChatRoomList(index).map(new ResponseFunc<>()).map(jsonArray -> chatRoomListEntityMapper.transform(jsonArray));
  }

  /**
   * 获取群组列表
   *
   * @return json
   */
  public Observable<List<GroupChatEntity>> getGroupChatList(String userId, String type) {
    return chatService.getGroupChatList(userId, type).map(new ResponseFunc<>()).map(jsonArray -> groupChatListEntityMapper.transform(jsonArray));
  }

  /**
   * 获取用户聊天信息
   *
   * @param userId id
   * @return json
   */
  public Observable<UserChatInfoEntity> getUserChatInfo(String userId) {
    return chatService.getUserChatInfo(userId).map(new ResponseFunc<>()).map(json -> userChatInfoEntityMapper.transform(json));
  }
}
