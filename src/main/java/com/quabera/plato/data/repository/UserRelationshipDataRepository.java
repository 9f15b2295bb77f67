/*
 * Applies relationship changes (follow, soulmate, special mark, remark, block lists, moment
 * visibility) by calling the cloud data store and then mirroring the result into the local user
 * database. Most methods build the same chain: doOnNext writes local flags from the server reply,
 * flatMap re-reads a user row from the local store, and map turns that row into a domain User
 * through the injected mapper. The local writes run in doOnNext before flatMap, so the re-read
 * sees the new flags. If the cloud observable errors without emitting, no local write happens.
 * Bulk follow and AddFriend skip the read-back.
 */
package com.quabera.plato.data.repository;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.entity.mapper.UserMapper;
import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import java.util.Arrays;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class UserRelationshipDataRepository implements UserRelationshipRepository {
	/**
	 * The server sends flags as the strings "0" and "1". Checks use TRUE.equals(value), so a
	 * missing key, a null value or anything other than the string "1" reads as false.
	 */
	private static final String FALSE = "0";
	private static final String TRUE = "1";

	/**
	 * These are field-injected after the empty constructor runs, so no method may be called before
	 * injection has filled them.
	 */
	@Inject
	UserMapper userMapper;

	@Inject
	UserCloudDataStore userCloudDataStore;

	@Inject
	UserLocalDataStore userLocalDataStore;

	/**
	 * Supplies the signed-in user's id, which the soulmate methods read back instead of the target
	 * user.
	 */
	@Inject
	IUserContext userContext;

	@Inject
	public UserRelationshipDataRepository() {
	}

	@Override
	public Observable<User> addFollow(final String friendId) {

		return userCloudDataStore.addFollow(friendId).doOnNext(new Action1<JSONObject>() {
			@Override
			public void call(JSONObject jsonObject) {
				// get() returns the raw Object, so only a String "1" counts. A numeric 1 in the
				// reply would not equal the string and would store false.
				userLocalDataStore.updateIsFollow(friendId, TRUE.equals(jsonObject.get("isfollow")));
				// Following a user always clears the local block flag, whatever the reply says.
				userLocalDataStore.updateIsBlock(friendId, false);
				userLocalDataStore.updateIsFriend(friendId, TRUE.equals(jsonObject.get("isfriend")));
			}
		}).flatMap(new Func1<JSONObject, Observable<UserEntity>>() {
			@Override
			public Observable<UserEntity> call(JSONObject s) {
				// The friend's row is re-read after the writes above, so the emitted User carries
				// the updated flags.
				return userLocalDataStore.getUserFromDb(friendId);
			}
		}).map(new Func1<UserEntity, User>() {
			@Override
			public User call(final UserEntity userEntityEntity) {
				return userMapper.transform(userEntityEntity);
			}
		});

	}

	@Override
	public Observable deleteFollow(final String friendId) {

		return userCloudDataStore.deleteFollow(friendId).doOnNext(new Action1<JSONObject>() {
			@Override
			public void call(JSONObject jsonObject) {
				// Unfollowing clears follow and friend but leaves the block flag as it was.
				userLocalDataStore.updateIsFollow(friendId, false);
				userLocalDataStore.updateIsFriend(friendId, false);
			}
		}).flatMap(new Func1<JSONObject, Observable<UserEntity>>() {
			@Override
			public Observable<UserEntity> call(JSONObject s) {
				return userLocalDataStore.getUserFromDb(friendId);
			}
		}).map(new Func1<UserEntity, User>() {
			@Override
			public User call(final UserEntity userEntityEntity) {
				return userMapper.transform(userEntityEntity);
			}
		});
	}

	@Override
	public Observable addMoreFollow(final String friendList) {
		// friendList is a comma-separated id string, and the reply content is ignored. For each
		// server emission the ids are re-emitted one by one: "a,b" emits "a" then "b", and "a,b,"
		// also emits only those two because split drops trailing empty strings. Subscribers
		// receive id strings, not Users.
		return userCloudDataStore.addMoreFollow(friendList).flatMap(new Func1<JSONObject, Observable<String>>() {
			@Override
			public Observable<String> call(JSONObject jsonObject) {
				return Observable.from(friendList.split(","));
			}
		}).doOnNext(new Action1<String>() {
			@Override
			public void call(String s) {
				// Each emitted id is marked followed locally without checking the reply.
				userLocalDataStore.updateIsFollow(s, true);
			}
		});

	}

	@Override
	public Observable<User> addSoulmate(final String soulmateId) {
		return userCloudDataStore.addSoulmate(soulmateId).doOnNext(new Action1<JSONObject>() {
			@Override
			public void call(JSONObject jsonObject) {
				// The server returns the current soulmate id list, which replaces the stored value
				// as it is. The soulmate flag is set only when that list holds the added user.
				final String soulmates = jsonObject.getString("soulmateid");
				// The passed id and the server's list are both handed to the local store.
				userLocalDataStore.updateSoulmateId(soulmateId, soulmates);
				// Example: a reply of "u1,u7" when adding "u7" sets the flag. A reply of "u1"
				// leaves it untouched rather than clearing it. The match is exact, so " u7" with a
				// space would not count.
				if (!TextUtils.isEmpty(soulmates) && Arrays.asList(soulmates.split(",")).contains(soulmateId)) {
					userLocalDataStore.updateIsSoulmate(soulmateId, true);
				}
			}
		}).flatMap(new Func1<JSONObject, Observable<UserEntity>>() {
			@Override
			public Observable<UserEntity> call(JSONObject s) {
				// Reads the signed-in user's row, so the emitted User is the one whose soulmate
				// list changed, not the added user.
				return userLocalDataStore.getUserFromDb(userContext.getUserid());
			}
		}).map(new Func1<UserEntity, User>() {
			@Override
			public User call(final UserEntity userEntityEntity) {
				return userMapper.transform(userEntityEntity);
			}
		});
	}

	@Override
	public Observable<User> deleteSoulmate(final String soulmateId) {
		return userCloudDataStore.deleteSoulmate(soulmateId).doOnNext(new Action1<JSONObject>() {
			@Override
			public void call(JSONObject jsonObject) {
				final String soulmates = jsonObject.getString("soulmateid");
				// Example: removing "u7" with a reply of "u1" or "" clears the flag. A reply still
				// holding "u7" leaves it set.
				userLocalDataStore.updateSoulmateId(soulmateId, soulmates);
				// The soulmate flag is cleared once the server's list no longer holds the removed
				// user, whether or not other soulmates remain.
				if (TextUtils.isEmpty(soulmates) || !Arrays.asList(soulmates.split(",")).contains(soulmateId)) {
					userLocalDataStore.updateIsSoulmate(soulmateId, false);
				}
			}
		}).flatMap(new Func1<JSONObject, Observable<UserEntity>>() {
			@Override
			public Observable<UserEntity> call(JSONObject s) {
				// As in addSoulmate, the signed-in user's row is returned.
				return userLocalDataStore.getUserFromDb(userContext.getUserid());
			}
		}).map(new Func1<UserEntity, User>() {
			@Override
			public User call(final UserEntity userEntityEntity) {
				return userMapper.transform(userEntityEntity);
			}
		});
	}

	@Override
	public Observable<User> editIsSpecial(final String friendId, final boolean IsSpecial) {
		// The boolean goes to the server as "1" or "0". The local flag takes the caller's value,
		// not anything from the reply, which is why the reply is typed as Object.
		return userCloudDataStore.editIsSpecial(friendId, IsSpecial ? TRUE : FALSE).doOnNext(new Action1<Object>() {
			@Override
			public void call(Object o) {
				userLocalDataStore.updateIsSpecial(friendId, IsSpecial);
			}
		}).flatMap(new Func1<Object, Observable<UserEntity>>() {
			@Override
			public Observable<UserEntity> call(Object o) {
				return userLocalDataStore.getUserFromDb(friendId);
			}
		}).map(new Func1<UserEntity, User>() {
			@Override
			public User call(final UserEntity userEntityEntity) {
				return userMapper.transform(userEntityEntity);
			}
		});
	}

	@Override
	public Observable<User> editRemark(final String friendId, final String friendName) {
		return userCloudDataStore.editRemark(friendId, friendName).doOnNext(new Action1<Object>() {
			@Override
			public void call(Object o) {
				// The remark is stored exactly as passed once the server call emits.
				userLocalDataStore.updateRemarkName(friendId, friendName);
			}
		}).flatMap(new Func1<Object, Observable<UserEntity>>() {
			@Override
			public Observable<UserEntity> call(Object o) {
				return userLocalDataStore.getUserFromDb(friendId);
			}
		}).map(new Func1<UserEntity, User>() {
			@Override
			public User call(final UserEntity userEntityEntity) {
				return userMapper.transform(userEntityEntity);
			}
		});
	}

	@Override
	public Observable<User> addToBlackList(final String friendId) {
		// Blacklisting also clears follow and friend locally, so the returned User shows none of
		// those relations.
		return userCloudDataStore.addToBlackList(friendId).doOnNext(new Action1<JSONObject>() {
			@Override
			public void call(JSONObject o) {
				userLocalDataStore.updateIsBlock(friendId, true);
				userLocalDataStore.updateIsFollow(friendId, false);
				userLocalDataStore.updateIsFriend(friendId, false);
			}
		}).flatMap(new Func1<JSONObject, Observable<UserEntity>>() {
			@Override
			public Observable<UserEntity> call(JSONObject o) {
				return userLocalDataStore.getUserFromDb(friendId);
			}
		}).map(new Func1<UserEntity, User>() {
			@Override
			public User call(final UserEntity userEntityEntity) {
				return userMapper.transform(userEntityEntity);
			}
		});
	}

	@Override
	public Observable<User> addToBlockHisMomentsList(final String friendId) {

		return userCloudDataStore.addToBlockHisMoments(friendId).doOnNext(new Action1<JSONObject>() {
			@Override
			public void call(JSONObject o) {
				userLocalDataStore.updateIsBlockHisMoments(friendId, true);
				// The per-user flag is set from the request itself, while the combined
				// moments-block flag comes from the server's isbanfircir value.
				userLocalDataStore.updateIsBlockMoments(friendId, TRUE.equals(o.getString("isbanfircir")));
			}
		}).flatMap(new Func1<JSONObject, Observable<UserEntity>>() {
			@Override
			public Observable<UserEntity> call(JSONObject o) {
				return userLocalDataStore.getUserFromDb(friendId);
			}
		}).map(new Func1<UserEntity, User>() {
			@Override
			public User call(final UserEntity userEntityEntity) {
				return userMapper.transform(userEntityEntity);
			}
		});
	}

	@Override
	public Observable<User> addToHideMyMomentsList(final String friendId) {
		return userCloudDataStore.addToHideMyMoments(friendId).doOnNext(new Action1<JSONObject>() {
			@Override
			public void call(JSONObject jsonObject) {
				// Only the hide-my-moments flag changes; the other relationship flags keep their
				// stored values.
				userLocalDataStore.updateIsBlockMyMoments(friendId, true);
			}
		}).flatMap(new Func1<JSONObject, Observable<UserEntity>>() {
			@Override
			public Observable<UserEntity> call(JSONObject o) {
				return userLocalDataStore.getUserFromDb(friendId);
			}
		}).map(new Func1<UserEntity, User>() {
			@Override
			public User call(final UserEntity userEntityEntity) {
				return userMapper.transform(userEntityEntity);
			}
		});
	}

	@Override
	public Observable<User> deleteFormBlackList(final String friendId) {
		return userCloudDataStore.deleteFormBlackList(friendId).doOnNext(new Action1<JSONObject>() {
			@Override
			public void call(JSONObject o) {
				// Removing from the blacklist clears only the block flag. Follow and friend,
				// cleared by addToBlackList, stay false until a later addFollow.
				userLocalDataStore.updateIsBlock(friendId, false);
			}
		}).flatMap(new Func1<JSONObject, Observable<UserEntity>>() {
			@Override
			public Observable<UserEntity> call(JSONObject o) {
				return userLocalDataStore.getUserFromDb(friendId);
			}
		}).map(new Func1<UserEntity, User>() {
			@Override
			public User call(final UserEntity userEntityEntity) {
				return userMapper.transform(userEntityEntity);
			}
		});
	}

	@Override
	public Observable<User> deleteFormBlockHisMomentsList(final String friendId) {
		return userCloudDataStore.deleteFormBlockHisMoments(friendId).doOnNext(new Action1<JSONObject>() {
			@Override
			public void call(JSONObject o) {
				userLocalDataStore.updateIsBlockHisMoments(friendId, false);
				// Mirrors addToBlockHisMomentsList: the local flag is cleared, but the combined
				// flag may stay true if the server reports it.
				userLocalDataStore.updateIsBlockMoments(friendId, TRUE.equals(o.getString("isbanfircir")));
			}
		}).flatMap(new Func1<JSONObject, Observable<UserEntity>>() {
			@Override
			public Observable<UserEntity> call(JSONObject o) {
				return userLocalDataStore.getUserFromDb(friendId);
			}
		}).map(new Func1<UserEntity, User>() {
			@Override
			public User call(final UserEntity userEntityEntity) {
				return userMapper.transform(userEntityEntity);
			}
		});
	}

	@Override
	public Observable<User> deleteFormHideMyMomentsList(final String friendId) {
		return userCloudDataStore.deleteFormHideMyMoments(friendId).doOnNext(new Action1<JSONObject>() {
			@Override
			public void call(JSONObject jsonObject) {
				// Only the hide-my-moments flag is cleared here.
				userLocalDataStore.updateIsBlockMyMoments(friendId, false);
			}
		}).flatMap(new Func1<JSONObject, Observable<UserEntity>>() {
			@Override
			public Observable<UserEntity> call(JSONObject o) {
				return userLocalDataStore.getUserFromDb(friendId);
			}
		}).map(new Func1<UserEntity, User>() {
			@Override
			public User call(final UserEntity userEntityEntity) {
				return userMapper.transform(userEntityEntity);
			}
		});
	}

	@Override
	public Observable AddFriend(String userId) {
		// Passes the cloud result straight through, with no local update, read-back or mapping.
		return userCloudDataStore.addFriend(userId);
	}
}
