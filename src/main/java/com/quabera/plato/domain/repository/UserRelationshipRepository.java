/*
 * Declares the current user's actions on another user, by id, as RxJava Observables, and the
 * implementation decides when any request runs. Most of these methods emit the updated User.
 * deleteFollow, addMoreFollow and AddFriend return raw Observables with no element type, so
 * callers cannot rely on what they emit.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.User;

import rx.Observable;

/**
 * Relationship of the current user to others: follow, friend, soulmate, special, remark and block lists.
 */
public interface UserRelationshipRepository {
    Observable<User> addFollow(String friendId);

    Observable deleteFollow(String friendId);

    /**
     * Takes the whole list as a single string, not a collection, so any joining of several ids
     * happens before the call.
     */
    Observable addMoreFollow(String friendList);

    Observable<User> addSoulmate(String soulmateId);

    Observable<User> deleteSoulmate(String soulmateId);

    Observable<User> editIsSpecial(String friendId, boolean IsSpecial);

    Observable<User> editRemark(String friendId, String friendName);

    Observable<User> addToBlackList(String friendId);

    Observable<User> addToBlockHisMomentsList(String friendId);

    Observable<User> addToHideMyMomentsList(String friendId);

    Observable<User> deleteFormBlackList(String friendId);

    Observable<User> deleteFormBlockHisMomentsList(String friendId);

    Observable<User> deleteFormHideMyMomentsList(String friendId);

    Observable AddFriend(String userId);
}
