/*
 * Implements the chat repository by pairing a remote chat store with local stores for chat data,
 * cards and users, and turning stored entities into domain objects through injected mappers. Many
 * methods hand a call straight to the remote store. The list queries emit the locally cached data
 * first, then fetch from the network, rewrite the cache with the result and emit that as well.
 * Every dependency is field-injected after the no-argument constructor runs, so no method works
 * before injection has finished.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.ChatRoomListMapper;
import com.quabera.plato.data.entity.mapper.GroupChatListMapper;
import com.quabera.plato.data.entity.mapper.MemoryDayInfoMapper;
import com.quabera.plato.data.entity.mapper.RoomInfoMapper;
import com.quabera.plato.data.entity.mapper.SincereCardMapper;
import com.quabera.plato.data.entity.mapper.UserChatInfoMapper;
import com.quabera.plato.data.net.response.json.mapper.SincereCardEntityMapper;
import com.quabera.plato.data.repository.datasource.ChatCloudDataStore;
import com.quabera.plato.data.repository.datasource.ChatLocalDataStore;
import com.quabera.plato.data.repository.datasource.SincereCardDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.domain.bo.ChatRoom;
import com.quabera.plato.domain.bo.GroupChat;
import com.quabera.plato.domain.bo.MemorialDayInfo;
import com.quabera.plato.domain.bo.RoomInfo;
import com.quabera.plato.domain.bo.SincereCard;
import com.quabera.plato.domain.bo.UserChatInfo;
import com.quabera.plato.domain.repository.ChatRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ChatDataRepository implements ChatRepository{

    @Inject
    ChatCloudDataStore chatCloudDataStore;
    @Inject
    ChatLocalDataStore chatLocalDataStore;
    @Inject
    ChatRoomListMapper chatRoomListMapper;
    @Inject
    GroupChatListMapper groupChatListMapper;
    @Inject
    RoomInfoMapper roomInfoMapper;
    @Inject
    SincereCardMapper sincereCardMapper;
    @Inject
    SincereCardEntityMapper sincereCardEntityMapper;
    @Inject
    UserChatInfoMapper userChatInfoMapper;
    @Inject
    MemoryDayInfoMapper memoryDayInfoMapper;
    @Inject
    SincereCardDataStore sincereCardDataStore;
    @Inject
    UserLocalDataStore userLocalDataStore;

    /**
     * Kept empty so the injector can build the instance; the fields only receive their values
     * after this returns.
     */
    @Inject
    public ChatDataRepository() {

    }

    /**
     * Returns the remote store's raw Observable unchanged, with no caching and no mapping.
     */
    @Override
    public Observable addDegree(String friendId, String type, String userWord, String friendWord) {
        return chatCloudDataStore.addDegree(friendId, type, userWord, friendWord);
    }

    @Override
    public Observable addHeartCard(String friendId) {
        return chatCloudDataStore.addHeartCard(friendId);
    }

    @Override
    public Observable<List<MemorialDayInfo>> getMemoryList(String friendId) {
        // concatWith subscribes to the network call only after the local query completes, so a
        // subscriber first gets whatever the cache holds and then the fresh list. A null network
        // result is dropped by the filter and leaves the cache alone. The clear step runs before
        // the write because doOnNext callbacks run in order; without it, days deleted on the
        // server would stay cached. The final map applies to the cached and the fresh lists alike.
        return chatLocalDataStore.queryMemorialDayByFriendId(friendId)
                .concatWith(
                        chatCloudDataStore.getMemoryList(friendId)
                                .filter(memorialDayEntities -> memorialDayEntities!=null)
                                .doOnNext(memorialDayEntities -> chatLocalDataStore.clearMemorialDayList(friendId))
                                .doOnNext(memorialDayEntities -> chatLocalDataStore.createOrUpdateMemorialDayToDb(memorialDayEntities,friendId))
                ).map(memorialDayEntities -> memoryDayInfoMapper.transform(memorialDayEntities));
    }

    @Override
    public Observable<List<SincereCard>> getCardList(String friendId) {
        // Unlike the memorial list, the cache is not cleared and null results are not filtered.
        // Fetched cards are only created or updated, so a cached card that the server no longer
        // returns is still emitted on later calls.
        return sincereCardDataStore.queryCardForUser(friendId)
                .concatWith(
                        chatCloudDataStore.getCardList(friendId)
                                .doOnNext(sincereCardEntity -> sincereCardDataStore.createOrUpdateCardToDb(sincereCardEntity))
                )
                .map(sincereCardEntities -> sincereCardMapper.transform(sincereCardEntities));
    }

    @Override
    public Observable<SincereCard> getCardInfo(String cardId) {
        // Network only: the fetched card is stored through the chat local store before being
        // mapped, and no cached value is emitted first.
        return chatCloudDataStore.getCardInfo(cardId)
                .doOnNext(sincereCardEntity -> chatLocalDataStore.createOrUpdateCardToDb(sincereCardEntity))
                .map(sincereCardEntity -> sincereCardMapper.transform(sincereCardEntity));
    }

    @Override
    public Observable<SincereCard> editCardInfo(String cardId, String answer) {
        // The edited card returned by the server is written back through the card store, so later
        // local card queries see the new answer.
        return chatCloudDataStore.editCardInfo(cardId,answer)
                .doOnNext(sincereCardEntity -> sincereCardDataStore.createOrUpdateCardToDb(sincereCardEntity))
                .map(sincereCardEntity -> sincereCardMapper.transform(sincereCardEntity));
    }

    @Override
    public Observable delFavorite(String roomId) {
        return chatCloudDataStore.delFavorite(roomId);
    }

    @Override
    public Observable addFavorite(String roomId) {
        return chatCloudDataStore.addFavorite(roomId);
    }

    @Override
    public Observable quitChatRoom(String roomId) {
        return chatCloudDataStore.quitChatRoom(roomId);
    }

    @Override
    public Observable editGroupInfo(String groupId, String groupName, String desc, String maxUsers) {
        return chatCloudDataStore.editGroupInfo(groupId, groupName, desc, maxUsers);
    }

    @Override
    public Observable<RoomInfo> joinChatRoom(String roomId) {
        // Nothing is cached here; the room info the server returns is only mapped.
        return chatCloudDataStore.joinChatRoom(roomId)
                .map(roomInfoEntity -> roomInfoMapper.transform(roomInfoEntity));
    }

    @Override
    public Observable<List<ChatRoom>> getChatRoomList(String index) {
        // The index is passed to both the local read and the clear step, so only the cached list
        // stored for that index is replaced.
        return chatLocalDataStore.getChatRoomListFromDb(index)
                .concatWith(
                        chatCloudDataStore.getChatRoomList(index)
                                .doOnNext(chatRoomEntities -> chatLocalDataStore.clearChatRoomList(index))
                                .doOnNext(chatRoomEntities -> chatLocalDataStore.createOrUpdateChatRoomListToDb(chatRoomEntities))
                )
                .map(chatRoomEntities -> chatRoomListMapper.transform(chatRoomEntities));
    }

    @Override
    public Observable<List<GroupChat>> getGroupChatList(String userId, String type) {
        // The local read and the clear take no user or type, so the whole cached group list is
        // emitted first and then wiped. Whatever userId and type were last fetched decide what the
        // cache holds for the next call.
        return  chatLocalDataStore.getGroupChatListFromDb()
                .concatWith(

                        chatCloudDataStore.getGroupChatList(userId, type)
                                .doOnNext(groupChatEntities -> chatLocalDataStore.clearGroupChat())
                                .doOnNext(groupChatListEntities -> chatLocalDataStore.createOrUpdateGroupChatListToDb(groupChatListEntities))
                )
                .map(groupChatListEntities -> groupChatListMapper.transform(groupChatListEntities));

    }

    @Override
    public Observable<List<SincereCard>> queryCardForUser(String userId) {
        // Local only: reads cached cards for the user without any network request.
        return sincereCardDataStore.queryCardForUser(userId)
                .map(sincereCardEntities -> sincereCardMapper.transform(sincereCardEntities));
    }

    @Override
    public Observable<List<SincereCard>> queryCardForCard(String cardId) {
        // Local only, looked up by card id rather than by user.
        return sincereCardDataStore.queryCardForId(cardId)
                .map(sincereCardEntities -> sincereCardMapper.transform(sincereCardEntities));
    }
    @Override
    public Observable<UserChatInfo> getUserChatInfo(final String userId) {
        // Only the user part of the fetched chat info is saved locally; the full result is mapped
        // and emitted but not cached.
        return chatCloudDataStore.getUserChatInfo(userId)
                .doOnNext(userChatInfoEntity -> userLocalDataStore.createOrUpdateUserToDb(userChatInfoEntity.getUser()))
                .map(entity -> userChatInfoMapper.transform(entity));
    }

    @Override
    public Observable saveDegreeForMediaChat(int degree, final String userId) {
        // The degree is written right when this method is called, not on subscription, so it is
        // saved even if no one subscribes.
        userLocalDataStore.updateDegree(userId,degree);

        // The returned Observable emits no items and only completes, signalling that the save
        // above has already happened.
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                subscriber.onCompleted();
            }
        });
    }

}
