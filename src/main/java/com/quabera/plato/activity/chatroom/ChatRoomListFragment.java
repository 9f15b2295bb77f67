/*
 * Shows a paged list of chat rooms fetched from the server, and lets the user pull to refresh,
 * load further pages, open a room, bookmark it, or open the create screen. The fragment's
 * arguments pick a query form, and that form decides which filter (room name, city, room id or
 * user id) handleQueryChatRoom adds to each request. The request callback posts a runnable on
 * mHandler that either replaces or appends to mLoadedChatRooms (the list given to the adapter),
 * then advances the static nextPage and switches load-more on or off. Joining a room sets the
 * static isRequery flag, so onResume reloads page one when the user comes back.
 */
package com.quabera.plato.activity.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.mobstat.StatService;
import com.quabera.plato.R;
import com.quabera.plato.activity.BaseFragment;
import com.quabera.plato.entity.ChatRoom;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.view.CustomListView;
import com.quabera.plato.view.PlatoTitleBar;
import com.easemob.chat.EMChatManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomListFragment extends BaseFragment {
	/**
	 * Values read from the EXTRA_FORM argument; anything else behaves like FORM_NORMAL, which adds
	 * no filter and stops paging after the first page.
	 */
	public static final int FORM_NORMAL = 1;
	public static final int FORM_SEARCH_ROOM_NAME = 2;
	public static final int FORM_LOCAL = 3;
	public static final int FORM_SEARCH_ROOM_ID = 4;
	public static final int FORM_SEARCH_USER_ID = 5;

	public static final String EXTRA_FORM = "extra_form";
	public static final String EXTRA_KEYWORD = "extra_keyword";
	public static final String EXTRA_CITY = "extra_city";
	private static final int REQUEST_CREATE_CHAT_ROOM = 1;
	private PlatoTitleBar mTitleBar;
	private CustomListView mLvChatRoom;
	private ChatRoomAdapter mChatRoomAdapter;
	private Handler mHandler;
	/**
	 * Rows shown by the adapter: cleared on refresh, appended on load-more, in both cases only
	 * inside the posted runnable; when it still holds rows because the same fragment instance
	 * rebuilds its view, onCreateView skips the first query.
	 */
	private List<ChatRoom> mLoadedChatRooms = new ArrayList<ChatRoom>();
	/**
	 * Static, so its value is shared by every instance of this class and outlives any one of them;
	 * a completed refresh resets it to 2.
	 */
	private static int nextPage = 1;
	/**
	 * Kept so initViews can restore the list's load-more footer when the view is rebuilt.
	 */
	private boolean mIsCanLoadMore = true;
	/**
	 * Public and static: cleared at the start of every query and set after a successful join, and
	 * onResume reloads when it is set.
	 */
	public static boolean isRequery = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.fragment_chat_room_list, container, false);
		mHandler = new Handler();
		initViews(view);
		if (mLoadedChatRooms.isEmpty()) {
			handleQueryChatRoom(true);
		}

		return view;
	}

	private void initViews(View view) {
		mLvChatRoom = (CustomListView) view.findViewById(R.id.lv_chat_room);

		mTitleBar = (PlatoTitleBar) view.findViewById(R.id.view_title);
		mTitleBar.addRightButton(R.drawable.icon_title_search);
		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent localChatRoom = new Intent(getActivity(),
						ExploreChatRoomActivity.class);
				localChatRoom.putExtra("extra_type", 2);
				startActivity(localChatRoom);
			}
		});
		mChatRoomAdapter = new ChatRoomAdapter(getActivity());
		mChatRoomAdapter.setChatRooms(mLoadedChatRooms);
		mChatRoomAdapter
				.setOnRoomBookmarkListener(new ChatRoomAdapter.onRoomBookmarkListener() {

					@Override
					public void onBookMark(final ChatRoom chatRoom,
							final CheckBox buttonView, final boolean isChecked) {
						setEvent("event_chatroom_collect", "聊天室_收藏");
						handleBookmarkChatRoom(chatRoom, isChecked);
					}

				});
		mLvChatRoom.setAdapter(mChatRoomAdapter);
		mLvChatRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ChatRoom chatRoom = (ChatRoom) parent.getAdapter().getItem(
						position);
				int roomType = parent.getAdapter().getItemViewType(position);
				handleRoomClick(chatRoom, roomType);
			}
		});

		mLvChatRoom.setOnRefreshListener(new CustomListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				handleQueryChatRoom(true);
			}
		});
		mLvChatRoom.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				setEvent("event_chatroom_more", "聊天室_加载");
				handleQueryChatRoom(false);
			}
		});
		// Brings the rebuilt list view back into line with the last paging state.
		if (mIsCanLoadMore) {
			mLvChatRoom.setAutoLoadMore(true);
			mLvChatRoom.setCanLoadMore(true);
		} else {
			mLvChatRoom.setAutoLoadMore(false);
			mLvChatRoom.setCanLoadMore(false);
		}
		showTitleBar(true);
	}

	/**
	 * A refresh asks for page "1" and load-more asks for nextPage; the page size of 20 must match
	 * the size check in the callback below.
	 */
	public void handleQueryChatRoom(final boolean isRefresh) {
		isRequery = false;
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", isRefresh ? "1" : String.valueOf(nextPage));
		params.put("pagesize", "20");
		int form = FORM_NORMAL;
		if (null != getArguments()) {
			form = getArguments().getInt(EXTRA_FORM, FORM_NORMAL);
			String keyword = getArguments().getString(EXTRA_KEYWORD);
			if (FORM_SEARCH_ROOM_NAME == form) {
				// A name search with no keyword sends no request at all; it empties the list and
				// turns off refresh and load-more.
				if (TextUtils.isEmpty(keyword)) {
					mLoadedChatRooms.clear();
					mChatRoomAdapter.notifyDataSetChanged();
					mLvChatRoom.setCanRefresh(false);
					setCanLoadMore(false);
					return;
				}
				mLvChatRoom.setCanRefresh(true);
				setCanLoadMore(true);
				params.put("roomname", keyword);
			} else if (FORM_LOCAL == form) {
				String city = getArguments().getString(EXTRA_CITY);
				params.put("city", city);
				// For the local form the room name filter is optional, while the city is always
				// sent.
				if(!TextUtils.isEmpty(keyword)){
					params.put("roomname", keyword);
				}
			} else if (FORM_SEARCH_ROOM_ID == form) {
				params.put("roomid", keyword);
			} else if (FORM_SEARCH_USER_ID == form) {
				params.put("userid", keyword);
			}

		}
		// Captured as final so the callback can tell FORM_NORMAL apart when it decides whether
		// paging goes on.
		final int queryForm = form;
		HttpHelper.post(getActivity(), Resource.GET_CHAT_ROOM_LIST, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onError(String error) {
						// Both indicators are ended, because either refresh or load-more may have
						// started this request.
						mLvChatRoom.onRefreshComplete();
						mLvChatRoom.onLoadMoreComplete();
					}

					@Override
					public void onSuccess(Response response) {
						final List<ChatRoom> rooms = response
								.parseValToList(ChatRoom.class);
						// The rows are applied at once when the list is empty, and after 500 ms
						// otherwise.
						int delay = mLoadedChatRooms.size() == 0 ? 0 : 500;
						mHandler.postDelayed(new Runnable() {
							public void run() {
								if (isRefresh) {
									// Example: a refresh loads page 1 and sets nextPage to 2; the
									// next load-more requests "2" and then raises it to 3.
									nextPage = 2;
									mLoadedChatRooms.clear();
								} else {
									nextPage++;
								}
								if (null != rooms) {
									mLoadedChatRooms.addAll(rooms);
									refresh();
									// A page with fewer than 20 rows is treated as the last page,
									// and the normal form never offers more than its first page.
									if (rooms.size() < 20
											|| FORM_NORMAL == queryForm) {
										setCanLoadMore(false);
									} else {
										setCanLoadMore(true);
									}
								} else {
									showToast("已经加载到最后");
									setCanLoadMore(false);
								}
								mLvChatRoom.onRefreshComplete();
								mLvChatRoom.onLoadMoreComplete();
							}
						}, delay);

					}
				});
	}

	/**
	 * roomType comes from the adapter's getItemViewType: 0 opens the create screen for a result, 1
	 * and 2 join the room, 3 opens the explore screen with extra_type 3, and any other value does
	 * nothing.
	 */
	private void handleRoomClick(ChatRoom chatRoom, int roomType) {
		switch (roomType) {
		case 0:
			setEvent("event_chatroom_add", "聊天室_添加");
			Intent createChatRoom = new Intent(getActivity(),
					CreateChatRoomActivity.class);
			startActivityForResult(createChatRoom, REQUEST_CREATE_CHAT_ROOM);
			break;
		case 1:
		case 2:
			handleJoinChatRoom(chatRoom);

			break;

		case 3:
			setEvent("event_chatroom_nearby", "聊天室_同城");
			Intent localChatRoom = new Intent(getActivity(),
					ExploreChatRoomActivity.class);
			localChatRoom.putExtra("extra_type", 3);
			startActivity(localChatRoom);

			break;
		default:
			break;
		}
	}

	/**
	 * Posts actiontype "1" for the room; only on success does it open ChatRoomActivity, after
	 * importing any easemoblog entries into the local history for that room id.
	 */
	private void handleJoinChatRoom(final ChatRoom chatRoom) {
		showProgress(null);
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomid", chatRoom.getId());
		params.put("actiontype", "1");
		HttpHelper.post(getActivity(), Resource.INTERACT_CHAT_ROOM, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onError(String error) {
						dismissProgress();
						showToast(error);
					}

					@Override
					public void onSuccess(Response response) {
						// Expects the response value to be a JSON array whose first element is an
						// object.
						JSONArray chatLogs = JSON.parseArray(
								response.getValue()).getJSONObject(0)
								.getJSONArray("easemoblog");
						if (null != chatLogs && !chatLogs.isEmpty()) {
							ChatUtils.importChatHistory(getActivity(),
									chatLogs, chatRoom.getId());
						}
						dismissProgress();
						Intent iChatRoom = new Intent(getActivity(),
								ChatRoomActivity.class);
						iChatRoom.putExtra("extra_room",
								chatRoom);
						startActivity(iChatRoom);
						// Set after the chat screen starts, so that returning here through
						// onResume reloads page one.
						isRequery = true;
						List<String> groupIds = new ArrayList<String>();
						groupIds.add(chatRoom.getId());
						// Passes a one-element list holding this room's id to
						// setReceiveNotNoifyGroup.
						EMChatManager
								.getInstance()
								.getChatOptions()
								.setReceiveNotNoifyGroup(
										groupIds);
					}
				});
	}

	private void handleBookmarkChatRoom(final ChatRoom chatRoom,
			final boolean isChecked) {
		// A bookmark value of "1" counts as bookmarked; no request is sent when the checkbox
		// already matches that state.
		boolean hasMyBookmark = "1".equals(chatRoom.getMyBookmark());
		if (hasMyBookmark != isChecked) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("roomid", chatRoom.getId());
			params.put("actiontype", isChecked ? "3" : "4");
			HttpHelper.post(getActivity(), Resource.INTERACT_CHAT_ROOM,
					params, new HttpHelper.HttpCallback() {

						@Override
						public void onError(String error) {
							showToast("操作失败");
							// On failure the room's bookmark field is unchanged, so redrawing the
							// rows shows the checkbox state from before the tap.
							refresh();
						}

						@Override
						public void onSuccess(Response response) {
							// The model is updated only after the server accepts, using "1" or
							// "-1".
							chatRoom.setMyBookmark(isChecked ? "1" : "-1");
						}
					});
		}
	}

	public void showTitleBar(boolean isShow) {
		if (isShow) {
			mTitleBar.setVisibility(View.VISIBLE);
		} else {
			mTitleBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (REQUEST_CREATE_CHAT_ROOM == requestCode
				&& Activity.RESULT_OK == resultCode) {
			// Reloads page one only when the create screen returned RESULT_OK for this request
			// code.
			handleQueryChatRoom(true);
		}
	}

	public void refresh() {
		mChatRoomAdapter.notifyDataSetChanged();
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onPageStart(getActivity(), "page_chatroom");
		if(isRequery){
			handleQueryChatRoom(true);
		}
	}

	@Override
	public void onPause() {
		StatService.onPageEnd(getActivity(), "page_chatroom");

		super.onPause();
	}

	/**
	 * Keeps the saved flag and both list view switches in step, so a rebuilt view restores the
	 * same state.
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		mIsCanLoadMore = canLoadMore;
		mLvChatRoom.setCanLoadMore(canLoadMore);
		mLvChatRoom.setAutoLoadMore(canLoadMore);

	}

	@Override
	public void onDestroy() {
		// Cancels the pending requests in the shared queue that carry the tag "plato_normal"
		// before the fragment goes away.
		HttpUtil.getInstance(getActivity()).getRequestQueue()
				.cancelAll("plato_normal");
		super.onDestroy();
	}

}
