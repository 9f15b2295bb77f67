/*
 * Contract for user lists, each emitting a List of User. Most lists come as a Load and Refresh
 * pair. Only follows and fans add LoadMore, and only they take a page argument.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.User;

import java.util.List;

import rx.Observable;

/**
 * Lists of users: follows, fans, friends, recommendations, soulmates, blocked users and members.
 */
public interface UserListRepository {
    Observable<List<User>> getRecommendListLoad();

    Observable<List<User>> getRecommendListRefresh();

    Observable<List<User>> getFriendListLoad();

    Observable<List<User>> getFriendListRefresh();

    Observable<List<User>> getSoulmateSelectListLoad();

    Observable<List<User>> getSoulmateSelectListRefresh();

    Observable<List<User>> getSoulmateAgreeListLoad();

    Observable<List<User>> getSoulmateAgreeListRefresh();

    /**
     * Load, LoadMore and Refresh all take the same params and page Strings.
     */
    Observable<List<User>> getFollowListLoad(String params, String page);

    Observable<List<User>> getFollowListLoadMore(String params, String page);

    Observable<List<User>> getFollowListRefresh(String params, String page);

    Observable<List<User>> getFanListLoad(String params, String page);

    Observable<List<User>> getFanListLoadMore(String params, String page);

    Observable<List<User>> getFanListRefresh(String params, String page);

    Observable<List<User>> getBlackListLoad();

    Observable<List<User>> getBlackListRefresh();

    Observable<List<User>> getBlockHisMomentsListLoad();

    Observable<List<User>> getBlockHisMomentsListRefresh();

    Observable<List<User>> getHideMyMomentsListLoad();

    /**
     * The method name is spelled getHideMyMomentsListRefesh, so implementations and callers must
     * use that exact spelling.
     */
    Observable<List<User>> getHideMyMomentsListRefesh();

    /**
     * Load takes param and Refresh takes params, though both are a single String.
     */
    Observable<List<User>> getGroupUserListLoad(String param);

    Observable<List<User>> getGroupUserListRefresh(String params);

    Observable<List<User>> getSearchUserListLoad(String param);

    Observable<List<User>> getSearchUserListRefresh(String param);

    Observable<List<User>> getRoomUserListLoad(String params);

    Observable<List<User>> getRoomUserListRefresh(String params);

    /**
     * Takes one params String, like the room and group lists.
     */
    Observable<List<User>> getEMUserListLoad(String params);

    Observable<List<User>> getEMUserListRefresh(String params);
}
