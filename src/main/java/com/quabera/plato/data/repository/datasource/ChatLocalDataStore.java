/*
 * Wraps four injected DAOs so callers can save, read and clear locally stored memorial days, group
 * chats, chat rooms and sincere cards. Saves and clears go straight to the matching DAO and return
 * nothing, while reads wrap the DAO result in an RxJava Observable. The DAO fields start out null
 * and are set by field injection after construction, so a method called before injection throws a
 * NullPointerException.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.ChatRoomListEntityDao;
import com.quabera.plato.data.database.dao.GroupChatEntityDao;
import com.quabera.plato.data.database.dao.MemorialDayEntityDao;
import com.quabera.plato.data.database.dao.SincereCardEntityDao;
import com.quabera.plato.data.entity.chat.ChatRoomEntity;
import com.quabera.plato.data.entity.chat.GroupChatEntity;
import com.quabera.plato.data.entity.chat.MemorialDayEntity;
import com.quabera.plato.data.entity.chat.SincereCardEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ChatLocalDataStore {
    @Inject
    MemorialDayEntityDao memorialDayEntityDao;
    @Inject
    GroupChatEntityDao groupChatEntityDao;
    @Inject
    ChatRoomListEntityDao chatRoomListEntityDao;
    @Inject
    SincereCardEntityDao sincereCardEntityDao;

    @Inject
    public ChatLocalDataStore() {
    }

    /**
     * 把纪念日数据拉取后保存到数据库中
     * @param memorialDayEntityList
     */
    public void createOrUpdateMemorialDayToDb(List<MemorialDayEntity> memorialDayEntityList, String friendId){
        // friendId is passed along with the list and is the same key that
        // queryMemorialDayByFriendId and clearMemorialDayList take, so one friend's memorial days
        // are written, read and cleared as one group.
        memorialDayEntityDao.createOrUpdate(memorialDayEntityList,friendId);
    }

    public void createOrUpdateGroupChatListToDb(List<GroupChatEntity> groupChatEntityList){
        groupChatEntityDao.createOrUpdate(groupChatEntityList);
    }

    public void createOrUpdateChatRoomListToDb(List<ChatRoomEntity> chatRoomEntityList){
        chatRoomListEntityDao.createOrUpdate(chatRoomEntityList);
    }
    public void createOrUpdateCardToDb(SincereCardEntity sincereCardEntity){
        sincereCardEntityDao.createOrUpdate(sincereCardEntity);
    }

    public Observable<List<MemorialDayEntity>> queryMemorialDayByFriendId(String friendId) {
        // The DAO query runs as soon as this method is called, because its result is the argument
        // to Observable.just. Subscribers then get that one list, already loaded, and subscribing
        // again does not read the database again.
        return Observable.just(memorialDayEntityDao.queryById(friendId));
    }

    public Observable<List<GroupChatEntity>> getGroupChatListFromDb(){
        // Like the memorial-day read, the query runs eagerly here rather than on subscription.
        return Observable.just(groupChatEntityDao.query());
    }

    public void clearGroupChat(){
        groupChatEntityDao.clear();
    }

    public Observable<List<ChatRoomEntity>> getChatRoomListFromDb(String categoryId){
        // Chat rooms are read by categoryId, the same key clearChatRoomList uses to remove them.
        return Observable.just(chatRoomListEntityDao.query(categoryId));
    }

    public void clearChatRoomList(String categoryId){
        chatRoomListEntityDao.clear(categoryId);
    }

    public void clearMemorialDayList(String friendId){
        memorialDayEntityDao.clear(friendId);
    }

}
