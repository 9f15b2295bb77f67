/*
 * Shows the user's chat conversations, except chat rooms, as a list with pinned conversations
 * first and the rest ordered by their latest message. loadConversations clears and refills the
 * shared mConversations list from the chat SDK and sorts it. refresh hands that list to the
 * adapter; it runs on every resume and after a pin, unpin or delete from the long-press dialog.
 * Tapping a row opens a one-to-one or group chat. The title bar's right button opens a drop-down
 * menu for starting a group chat, searching users or scanning a QR code, whose results return
 * through onActivityResult.
 */
package com.quabera.plato.activity.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseFragment;
import com.quabera.plato.activity.MainActivity;
import com.quabera.plato.activity.friends.AddressBookActivity;
import com.quabera.plato.view.activity.friends.SearchUserActivity;
import com.quabera.plato.view.activity.friends.SelectChatMemberActivity;
import com.quabera.plato.adapters.ChatHistoryAdapter;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.view.PlatoMenu;
import com.quabera.plato.view.PlatoTitleBar;
import com.quabera.plato.util.huanxin.controller.HXSDKHelper;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.umeng.analytics.MobclickAgent;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 聊天记录
 * 
 */
public class ChatHistoryFragment extends BaseFragment {

	public static final String TAG = ChatHistoryFragment.class.getSimpleName();

	/**
	 * Request codes that tell onActivityResult which launched screen is reporting back.
	 */
	private static final int REQUEST_QR_CODE = 1;
	private static final int REQUEST_CREATE_GROUP = 2;

	private ListView mLvChatHistory;
	private ChatHistoryAdapter mAdapter;
	/**
	 * The same list instance is cleared and refilled by loadConversations and passed to the
	 * adapter on each refresh.
	 */
	private List<EMConversation> mConversations = new ArrayList<EMConversation>();
	/** 顶部 View */
	public PlatoTitleBar mTitleBar;
	/** 菜单 */
	private PlatoMenu mPlatoMenu;

	/**
	 * Created in onCreate and shared with the adapter; closed in onDestroy.
	 */
	private DatabaseHelper mDbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mDbHelper = new DatabaseHelper(getActivity());
		// Fills mConversations before any view exists; the adapter only receives the list in
		// refresh, after onCreateView has created mAdapter.
		loadConversations();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_chat_history, container,
				false);

		mLvChatHistory = (ListView) view.findViewById(R.id.lv_chat);
		mLvChatHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// View type 0 is handled as a one-to-one chat and type 1 as a group chat; the
				// conversation's user name serves as the peer id or the group id. Any other type
				// does nothing.
				int itemType = parent.getAdapter().getItemViewType(position);
				switch (itemType) {
				case 0:
					Intent intent = new Intent(getActivity(),
							ChatActivity.class);
					intent.putExtra("extra_peer_user_id", mAdapter
							.getItem(position).getUserName());
					startActivity(intent);
					setAnimation(1);
					// 对聊天详情事件进行统计
					MobclickAgent.onEvent(getActivity(),
							"event_chat_detail");
					break;
				case 1:
					Intent groupChat = new Intent(getActivity(),
							GroupChatActivity.class);
					groupChat.putExtra("extra_group_id", mAdapter
							.getItem(position).getUserName());
					startActivity(groupChat);
					// 对聊天详情事件进行统计
					MobclickAgent.onEvent(getActivity(),
							"event_chat_detail");
					break;
				default:
					break;
				}
			}
		});
		mLvChatHistory
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						// Returning true consumes the long press so the normal item click does not
						// also fire.
						EMConversation conversation = (EMConversation) parent
								.getAdapter().getItem(position);
						handleHistoryLongClick(conversation);
						return true;
					}
				});
		mAdapter = new ChatHistoryAdapter(getActivity(), mDbHelper);
		mLvChatHistory.setAdapter(mAdapter);
		mTitleBar = (PlatoTitleBar) view.findViewById(R.id.view_title);
		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showMenu();
			}
		});
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 进入通讯录页面
				Intent intent = new Intent(getActivity(),
						AddressBookActivity.class);
				intent.putExtra(Extra.ISINVITE, "0");
				startActivity(intent);
			}
		});
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reloads from the SDK each time the fragment comes back to the foreground, so the list
		// reflects changes made on other screens.
		refresh();

		HXSDKHelper.getInstance().getNotifier().reset();
	}

	/**
	 * Needs onCreateView to have run, because mAdapter is only created there; called earlier it
	 * would throw a NullPointerException.
	 */
	public void refresh() {
		loadConversations();
		mAdapter.setConversations(mConversations);
	}

	@Override
	public void onDestroy() {
		if (mDbHelper != null) {
			mDbHelper.close();
		}
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(TAG, "requestCode: " + requestCode + "; resultCode: "
				+ resultCode);
		if (requestCode == REQUEST_CREATE_GROUP) {
			if (resultCode == Activity.RESULT_OK) {
				// The selection screen returns member ids and nicknames as parallel string arrays,
				// which are passed on to create the group chat.
				ChatUtils.handleCreateGroupChat(getActivity(),
						data.getStringArrayExtra(Extra.MEMBER_IDS),
						data.getStringArrayExtra(Extra.MEMBER_NICKNAMES));
			}
		} else if (requestCode == REQUEST_QR_CODE) {
			// The scanner's success is checked as result code 200, not Activity.RESULT_OK; any
			// other code, including a cancel, is ignored.
			if (resultCode == 200) {
				parseQrCode(data.getStringExtra("extra_qr_code"));
			}
		}
	}

	private void loadConversations() {
		// Clearing first keeps repeated loads from duplicating entries.
		mConversations.clear();
		Hashtable<String, EMConversation> conversations = EMChatManager
				.getInstance().getAllConversations();
		for (String peerId : conversations.keySet()) {
			EMConversation conversation = conversations.get(peerId);
			// Hashtable iteration order is arbitrary, so the final order comes only from the sort
			// below.
			if (conversation.getType() != EMConversation.EMConversationType.ChatRoom) {
				// 聊天室不会进入该历史记录
				mConversations.add(conversation);
			}
		}
		sortConversationByLastChatTime(mConversations);
	}

	private void showMenu() {
		// The menu and its three buttons are built once on first use and reused by later calls.
		if (mPlatoMenu == null) {
			mPlatoMenu = new PlatoMenu(getActivity());
			mPlatoMenu.addButton("发起群聊", R.drawable.icon_menu_group_chat,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent selectMember = new Intent(getActivity(),
									SelectChatMemberActivity.class);
							startActivityForResult(selectMember,
									REQUEST_CREATE_GROUP);
							mPlatoMenu.dismiss();
						}
					});
			mPlatoMenu.addButton("查找用户", R.drawable.icon_menu_add_contact,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent searchUser = new Intent(getActivity(),
									SearchUserActivity.class);
							startActivity(searchUser);
							mPlatoMenu.dismiss();
						}
					});
			mPlatoMenu.addButton("扫一扫", R.drawable.icon_menu_scan,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),
									CaptureActivity.class);
							intent.putExtra(
									"extra_my_qr_code",
									generateQrCode(EntityContext.getInstance()
											.getUserId(getActivity())));
							startActivityForResult(intent, REQUEST_QR_CODE);
							mPlatoMenu.dismiss();
						}
					});
		}
		// Anchors the menu below the title bar's right button.
		mPlatoMenu.showAsDropDown(mTitleBar.getBtnRight());
	}

	private void clearAllUnread() {
		// Resets unread counts in the SDK, then redraws the list and has the host update its
		// total; the cast requires the host activity to be MainActivity.
		for (EMConversation conversation : mConversations) {
			conversation.resetUnreadMsgCount();
		}
		mAdapter.notifyDataSetChanged();
		((MainActivity) getActivity()).updateUnreadMessage();
	}

	/**
	 * 根据最后一条消息的时间排序
	 */
	private void sortConversationByLastChatTime(
			List<EMConversation> conversationList) {
		// Pinned conversations always come before unpinned ones; within the same pinned state,
		// ordering falls through to the last-message checks.
		Collections.sort(conversationList, new Comparator<EMConversation>() {
			@Override
			public int compare(final EMConversation con1,
					final EMConversation con2) {

				// 判断是否设置了会话置顶
				if (ChatUtils.getConversationOnTop(con1)
						&& !ChatUtils.getConversationOnTop(con2)) {
					return -1;
				} else if (ChatUtils.getConversationOnTop(con2)
						&& !ChatUtils.getConversationOnTop(con1)) {
					return 1;
				}

				EMMessage con2LastMessage = con2.getLastMessage();
				EMMessage con1LastMessage = con1.getLastMessage();
				// Conversations without a last message sort ahead of those with one in the same
				// pinned group.
				if (con1LastMessage == null && con2LastMessage == null) {
					return 0;
				} else if (con1LastMessage == null) {
					return -1;
				} else if (con2LastMessage == null) {
					return 1;
				}

				// Newest first: with con1 at time 100 and con2 at 200, con2 is later, 1 is
				// returned and con1 is placed after con2.
				if (con2LastMessage.getMsgTime() == con1LastMessage
						.getMsgTime()) {
					return 0;
				} else if (con2LastMessage.getMsgTime() > con1LastMessage
						.getMsgTime()) {
					return 1;
				} else {
					return -1;
				}
			}

		});
	}

	private void handleHistoryLongClick(final EMConversation conversation) {

		// The first label depends on the current pin state, so the dialog offers either pin or
		// unpin, plus delete.
		final String[] ss;
		if (ChatUtils.getConversationOnTop(conversation)) {
			ss = new String[] { "取消置顶聊天", "删除该聊天" };
		} else {
			ss = new String[] { "置顶聊天", "删除该聊天" };
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.select_dialog_item, ss);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), 3);
		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Matching is by label text, so these strings must stay identical to the ones
				// placed in ss.
				if ("置顶聊天".equals(ss[which])) {
					ChatUtils.setConversationOnTop(conversation, true);
					refresh();
				} else if ("取消置顶聊天".equals(ss[which])) {
					ChatUtils.setConversationOnTop(conversation, false);
					refresh();
				} else if ("删除该聊天".equals(ss[which])) {
					// Deletes by user name, which for group conversations is the group id, as in
					// the item click handler; the main screen's unread total is then recomputed.
					EMChatManager.getInstance().deleteConversation(
							conversation.getUserName());
					refresh();
					// 更新主界面未读总消息数
					((MainActivity) getActivity()).updateUnreadMessage();
				}
			}
		});
		AlertDialog dialog = builder.create();
		// Hides the dialog title so only the two options are shown.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
	}

	private void handleScanQrCode(String id) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("friendid", id);
		params.put("type", "2");

		HttpHelper.post(getActivity(), Resource.ADD_CONTACT, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						showToast("添加成功");
					}

					@Override
					public void onError(String error) {
						showToast(error);
					}
				});
	}
}
