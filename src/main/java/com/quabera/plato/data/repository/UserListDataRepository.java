/*
 * Serves user lists to the domain layer by combining a local store and a cloud store and turning
 * stored user entities into domain User objects. Public methods choose a list type code and the
 * ids or terms for it, then hand off to one of three private paths: load (cached list, then a
 * cloud list that is written back), load more (cloud only) and refresh (cloud, with the list
 * written back). Every cloud fetch also saves each returned user on its own through
 * getUserListFromCloud. The EM lists instead combine users found locally by id with a cloud fetch
 * for the ids the local store reports as missing.
 */
package com.quabera.plato.data.repository;

import android.text.TextUtils;

import com.quabera.plato.data.entity.mapper.RecommendUserMapper;
import com.quabera.plato.data.entity.mapper.UserMapper;
import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UserListDataRepository implements UserListRepository {

	@Inject
	IUserContext userContext;

	@Inject
	UserLocalDataStore userLocalDataStore;

	@Inject
	UserCloudDataStore userCloudDataStore;

	@Inject
	RecommendUserMapper recommendUserMapper;

	@Inject
	UserListEntityMapper userListEntityMapper;

	@Inject
	UserMapper userMapper;

	/**
	 * Type codes are passed unchanged to the local query, the cloud request and the list entity
	 * mapper, so the same code selects what is read, fetched and cached.
	 */
	private static final String FRIEND_LIST = "1";

	private static final String SOULMATE_SELECT_LIST = "2";

	private static final String SOULMATE_AGREE_LIST = "3";

	private static final String FOLLOW_LIST = "4";

	private static final String FAN_LIST = "5";

	private static final String BLACK_LIST = "6";

	private static final String BLOCK_HIS_MOMENTS_USER_LIST = "7";

	private static final String HIDE_MY_MOMENTS_USER_LIST = "8";

	private static final String GROUP_USER_LIST = "9";

	private static final String SEARCH_USER_LIST = "10";

	private static final String ROOM_USER_LIST = "11";

	private static final String EM_USER_LIST = "12";

	@Inject
	public UserListDataRepository() {
	}

	@Override
	public Observable<List<User>> getRecommendListLoad() {
		// Reads only the local store and never calls the cloud, so it returns whatever the last
		// refresh left behind.
		return userLocalDataStore.getRecommendUserFromDb().map(recommendUserMapper::transform);
	}

	@Override
	public Observable<List<User>> getRecommendListRefresh() {
		// Fetches from the cloud without writing the result locally here, so the next
		// getRecommendListLoad still depends on the local store being filled elsewhere.
		return userCloudDataStore.getRecommendList().map(recommendUserMapper::transform);
	}

	@Override
	public Observable<List<User>> getFriendListLoad() {
		// Lists of the signed-in user take the id from userContext and pass a null page.
		return getUserListLoad(userContext.getUserid(), null, null, null, FRIEND_LIST, null);
	}

	@Override
	public Observable<List<User>> getFriendListRefresh() {
		return getUserListRefresh(userContext.getUserid(), null, null, null, FRIEND_LIST, null);
	}

	@Override
	public Observable<List<User>> getSoulmateSelectListLoad() {
		return getUserListLoad(userContext.getUserid(), null, null, null, SOULMATE_SELECT_LIST, null);
	}

	@Override
	public Observable<List<User>> getSoulmateSelectListRefresh() {
		return getUserListRefresh(userContext.getUserid(), null, null, null, SOULMATE_SELECT_LIST, null);
	}

	@Override
	public Observable<List<User>> getSoulmateAgreeListLoad() {
		return getUserListLoad(userContext.getUserid(), null, null, null, SOULMATE_AGREE_LIST, null);
	}

	@Override
	public Observable<List<User>> getSoulmateAgreeListRefresh() {
		return getUserListRefresh(userContext.getUserid(), null, null, null, SOULMATE_AGREE_LIST, null);
	}

	@Override
	public Observable<List<User>> getFollowListLoad(String params, String page) {
		// Follow and fan lists take the id from the caller along with a page, so they can show
		// another user's list one page at a time.
		return getUserListLoad(params, null, null, null, FOLLOW_LIST, page);
	}

	@Override
	public Observable<List<User>> getFollowListLoadMore(String params, String page) {
		return getUserListLoadMore(params, null, null, null, FOLLOW_LIST, page);
	}

	@Override
	public Observable<List<User>> getFollowListRefresh(String params, String page) {
		return getUserListRefresh(params, null, null, null, FOLLOW_LIST, page);
	}

	@Override
	public Observable<List<User>> getFanListLoad(String params, String page) {
		return getUserListLoad(params, null, null, null, FAN_LIST, page);
	}

	@Override
	public Observable<List<User>> getFanListLoadMore(String params, String page) {
		return getUserListLoadMore(params, null, null, null, FAN_LIST, page);
	}

	@Override
	public Observable<List<User>> getFanListRefresh(String params, String page) {
		return getUserListRefresh(params, null, null, null, FAN_LIST, page);
	}

	@Override
	public Observable<List<User>> getBlackListLoad() {
		return getUserListLoad(userContext.getUserid(), null, null, null, BLACK_LIST, null);
	}

	@Override
	public Observable<List<User>> getBlackListRefresh() {
		return getUserListRefresh(userContext.getUserid(), null, null, null, BLACK_LIST, null);
	}

	@Override
	public Observable<List<User>> getBlockHisMomentsListLoad() {
		return getUserListLoad(userContext.getUserid(), null, null, null, BLOCK_HIS_MOMENTS_USER_LIST, null);
	}

	@Override
	public Observable<List<User>> getBlockHisMomentsListRefresh() {
		return getUserListRefresh(userContext.getUserid(), null, null, null, BLOCK_HIS_MOMENTS_USER_LIST, null);
	}

	@Override
	public Observable<List<User>> getHideMyMomentsListLoad() {
		return getUserListLoad(userContext.getUserid(), null, null, null, HIDE_MY_MOMENTS_USER_LIST, null);
	}

	@Override
	public Observable<List<User>> getHideMyMomentsListRefesh() {
		return getUserListRefresh(userContext.getUserid(), null, null, null, HIDE_MY_MOMENTS_USER_LIST, null);
	}

	@Override
	public Observable<List<User>> getGroupUserListLoad(String param) {
		// The group id goes in the second slot and the user id stays the signed-in user's.
		return getUserListLoad(userContext.getUserid(), param, null, null, GROUP_USER_LIST, null);
	}

	@Override
	public Observable<List<User>> getGroupUserListRefresh(String params) {
		return getUserListRefresh(userContext.getUserid(), params, null, null, GROUP_USER_LIST, null);
	}

	@Override
	public Observable<List<User>> getSearchUserListLoad(String param) {
		// The search term travels in the nickname slot.
		return getUserListLoad(userContext.getUserid(), null, null, param, SEARCH_USER_LIST, null);
	}

	@Override
	public Observable<List<User>> getSearchUserListRefresh(String param) {
		return getUserListRefresh(userContext.getUserid(), null, null, param, SEARCH_USER_LIST, null);
	}

	@Override
	public Observable<List<User>> getRoomUserListLoad(String params) {
		// The room id goes in the third slot.
		return getUserListLoad(userContext.getUserid(), null, params, null, ROOM_USER_LIST, null);
	}

	@Override
	public Observable<List<User>> getRoomUserListRefresh(String params) {
		return getUserListRefresh(userContext.getUserid(), null, params, null, ROOM_USER_LIST, null);
	}

	@Override
	public Observable<List<User>> getEMUserListLoad(String params) {
		// Each user found locally by id is emitted on its own and merged with users fetched for
		// the ids getNullUserIds reports missing. An empty result from getNullUserIds is filtered
		// out, so no cloud request is made. toList waits for both sides to complete, and because
		// merge interleaves, order is not kept: with two of three users found locally, the list
		// holds those two plus whatever the cloud returns for the third.
		return userLocalDataStore.getUserListFromDbByIds(params)
				.flatMap(Observable::from)
				.map(userMapper::transform)
				.mergeWith(userLocalDataStore.getNullUserIds(params)
						.filter(s -> !TextUtils.isEmpty(s))
						.flatMap(nullIds ->
								getUserListLoad(nullIds, null, null, null, EM_USER_LIST, null))
						.flatMap(Observable::from)
				)
				.toList();
	}

	@Override
	public Observable<List<User>> getEMUserListRefresh(String params) {
		// Same as getEMUserListLoad, except that the missing ids go through the refresh path, so a
		// cloud failure fails the whole list.
		return userLocalDataStore.getUserListFromDbByIds(params)
				.flatMap(Observable::from)
				.map(userMapper::transform)
				.mergeWith(userLocalDataStore.getNullUserIds(params)
						.filter(s -> !TextUtils.isEmpty(s))
						.flatMap(nullIds ->
								getUserListRefresh(nullIds, null, null, null, EM_USER_LIST, null))
						.flatMap(Observable::from)
				)
				.toList();
	}

	/**
	 * Emits up to two lists: the cached one first and then the cloud one, because concatWith
	 * subscribes to the cloud only after the local query completes. The cloud list is saved as
	 * this list's membership under the same keys. A cloud error is replaced by an empty stream, so
	 * the caller keeps the cached list and sees completion, while a local-store error still
	 * reaches the caller.
	 */
	private Observable<List<User>> getUserListLoad(final String userid, final String groupId, final String roomId,
			final String nickname, final String type, final String page) {
		return userLocalDataStore.getUserListFromDb(userid, groupId, roomId, nickname, type)
				.concatWith(getUserListFromCloud(userid, groupId, roomId, nickname, type, page)
						.doOnNext(it ->
								userLocalDataStore.createOrUpdateUserListToDb(
										userListEntityMapper.transform(userid, groupId, roomId, nickname, type, it)))
						.onErrorResumeNext(Observable.empty()))
				.map(userMapper::transform);
	}

	/**
	 * Fetches the requested page without saving list membership, so the cached list is not
	 * overwritten; the users are still saved one by one inside getUserListFromCloud.
	 */
	private Observable<List<User>> getUserListLoadMore(final String userid, final String groupId, final String roomId,
			final String nickname, final String type, final String page) {
		return getUserListFromCloud(userid, groupId, roomId, nickname, type, page).map(userMapper::transform);
	}

	private Observable<List<User>> getUserListRefresh(final String userid, final String groupId, final String roomId,
			final String nickname, final String type, final String page) {
		// Unlike the load path, cloud errors reach the caller, and only a successful response is
		// saved as the list.
		return getUserListFromCloud(userid, groupId, roomId, nickname, type, page)
				.doOnNext(it ->
						userLocalDataStore.createOrUpdateUserListToDb(
								userListEntityMapper.transform(userid, groupId, roomId, nickname, type, it)))
				.map(userMapper::transform);

	}

	private Observable<List<UserEntity>> getUserListFromCloud(final String userid, final String groupId,
			final String roomId,
			final String nickname, final String type, final String page) {
		// Splits the response into single entities, saves each one locally, then collects them
		// again; toList emits once after the response completes, so an empty response becomes an
		// empty list.
		return userCloudDataStore.getUserList(userid, groupId, roomId, nickname, type, page)
				.flatMap(Observable::from)
				.doOnNext(it -> userLocalDataStore.createOrUpdateUserToDb(it))
				.toList();
	}

}
