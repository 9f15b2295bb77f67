/*
 * Contract for the chat-related remote calls, each returning an rx Observable. Calls that only
 * act, such as quitting a room or adding a favourite, return untyped Observables. Queries emit
 * typed values, such as lists of cards, rooms or memorial days.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.ChatRoom;
import com.quabera.plato.domain.bo.GroupChat;
import com.quabera.plato.domain.bo.MemorialDayInfo;
import com.quabera.plato.domain.bo.RoomInfo;
import com.quabera.plato.domain.bo.SincereCard;
import com.quabera.plato.domain.bo.UserChatInfo;

import java.util.List;

import rx.Observable;

/**
 * Chat rooms, chat groups, sincere cards, memorial days and intimacy between chat partners.
 */
public interface ChatRepository {
    /**
     * All four arguments are Strings here, while saveDegreeForMediaChat takes the degree as an
     * int.
     */
    Observable addDegree(String friendId, String type, String userWord, String friendWord);

    Observable addHeartCard(String friendId);

    Observable<List<MemorialDayInfo>> getMemoryList(String friendId);

    Observable<List<SincereCard>> getCardList(String friendId);

    Observable<SincereCard> getCardInfo(String cardId);

    Observable<SincereCard> editCardInfo(String cardId, String answer);

    /**
     * Favourites are keyed by room id, the same key joinChatRoom and quitChatRoom take.
     */
    Observable delFavorite(String roomId);

    Observable addFavorite(String roomId);

    Observable quitChatRoom(String roomId);

    /**
     * maxUsers is passed as a String, not a number.
     */
    Observable editGroupInfo(String groupId, String groupName, String desc, String maxUsers);

    Observable<RoomInfo> joinChatRoom(String roomId);

    /**
     * The page position is passed as a String index.
     */
    Observable<List<ChatRoom>> getChatRoomList(String index);

    Observable<List<GroupChat>> getGroupChatList(String userId, String type);

    Observable<List<SincereCard>> queryCardForUser(String userId);

    Observable<List<SincereCard>> queryCardForCard(String cardId);

    Observable<UserChatInfo> getUserChatInfo(String userId);

    Observable saveDegreeForMediaChat(int degree, String userId);
}
