/*
 * Lets the user pick a friend or a group and forwards the moment carried in the host activity's
 * intent to it as an Easemob chat message. Tapping a row with view type 0 opens
 * GroupChatListActivity in select mode, and the chosen group id comes back through
 * onActivityResult. Tapping any other row sends straight to that friend's user id. Both paths end
 * in handleSendShareMessage, which builds the message from the current user's profile and the
 * moment's first file, adds it to the conversation and sends it. The send callbacks dismiss the
 * progress, show a toast and finish the activity.
 */
package com.quabera.plato.view.activity.friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.view.activity.chat.GroupChatListActivity;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

import java.util.List;

public class SelectFriendFragment extends FriendsBaseFragment {
	public static final int REQUEST_GROUP_CHAT_LIST = 1;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		mLvAddressBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The cast runs before the switch for every row, including the view-type-0 entry,
				// so the adapter item at any position must be castable to Friend.
				Friend contact = (Friend) parent.getAdapter().getItem(position);

				switch (parent.getAdapter().getItemViewType(position)) {
					case 0:
						Intent groupChatList = new Intent(getActivity(), GroupChatListActivity.class);
						groupChatList.putExtra(Extra.SELECT_MODE, true);
                        groupChatList.putExtra(Extra.USER_ID,
                                EntityContext.getInstance().getCurrentUserId(getActivity()));
                        groupChatList.putExtra(Extra.TYPE, "1");
						startActivityForResult(groupChatList, REQUEST_GROUP_CHAT_LIST);
						break;
					default:
						handleSendShareMessage(false, contact.getUserId());
						break;
				}
			}
		});
		mTitleBar.addLeftButton(R.drawable.icon_back);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
		// Starts the inherited address-book load only after the list click handler and title bar
		// are wired.
		handleQueryAddressBook();
		return view;
	}

	@Override
	protected void setAdapter(List<Friend> friendList) {
		mAdapter.setDataForAddressBook(friendList);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled picks and other request codes are ignored; on RESULT_OK the returned Intent is
		// assumed to hold Extra.GROUP_ID.
		if (requestCode == REQUEST_GROUP_CHAT_LIST && resultCode == Activity.RESULT_OK) {
			String groupId = data.getStringExtra(Extra.GROUP_ID);
			handleSendShareMessage(true, groupId);
		}
	}

	/**
	 * Precondition: the host activity's intent must carry an Extra.MOMENT parcelable, because
	 * moment is dereferenced without a null check.
	 */
	public void handleSendShareMessage(boolean isGroupChat, String id) {
		// This progress indicator is dismissed only inside the send callbacks below.
		showProgress(null);

		EMConversation conversation;
		EMMessage.ChatType messageType;
		UserNew me = EntityContext.getInstance().getCurrentUser(getActivity());
		FricirList moment = getActivity().getIntent().getParcelableExtra(Extra.MOMENT);

		// One flag picks both the conversation type and the message chat type, so the two always
		// agree.
		if (isGroupChat) {
			conversation = EMChatManager.getInstance().getConversationByType(id, EMConversation.EMConversationType.GroupChat);
			messageType = EMMessage.ChatType.GroupChat;
		} else {
			conversation = EMChatManager.getInstance().getConversationByType(id, EMConversation.EMConversationType.Chat);
			messageType = EMMessage.ChatType.Chat;
		}

		String fricirid=moment.getFricirnew().getFricirid();
		String content=moment.getFricirnew().getContent();
		String mood=moment.getFricirnew().getFricirmood();
		String type;
		String picurl;
		String second;
		// With no attached files, type becomes "0" and the url and length become empty; otherwise
		// only the first file is described.
		if(moment.getFilelistnew()==null || moment.getFilelistnew().size()==0){
			type="0";
			picurl="";
			second="";
		}else{
			type=moment.getFilelistnew().get(0).getFiletype();
			picurl=moment.getFilelistnew().get(0).getPicurl();
			second=moment.getFilelistnew().get(0).getFileseconds();
		}

		EMMessage message = ChatUtils.buildTextMessage("[转发留情]");
		message.setChatType(messageType);
		message.setReceipt(id);
		message.setAttribute("userid", me.getUserid());
		message.setAttribute("nickname", me.getNickname());
		message.setAttribute("photo", me.getPhoto());
		message.setAttribute("sex", me.getSex());
		message.setAttribute("degree", "0");
		message.setAttribute("mood", me.getMood());
		message.setAttribute("islock", me.getIslock());
        // A null or empty user type is sent as "".
        final String userType = TextUtils.isEmpty(me.getType()) ? "" : me.getType();
        message.setAttribute("usertype", userType);
        // An issoulmate value of 1 maps to "1", and any other value maps to "0".
        message.setAttribute("issoulmate", me.getIssoulmate() == 1 ? "1" : "0");
		message.setAttribute("type", "12");
		message.setAttribute(Extra.MOMENT_ID,fricirid);

		message.setAttribute(Extra.MOMENT_MOOD, mood);
        message.setAttribute(Extra.MOMENT_CONTENT, content);
        // Null file fields fall back to "0" for type and "" for length and url.
        message.setAttribute(Extra.MOMENT_TYPE, type == null ? "0" : type);
        message.setAttribute(Extra.MOMENT_LENGTH, second == null ? "" : second);
        message.setAttribute(Extra.MOMENT_URL, picurl == null ? "" : picurl);

		// The message is added to the local conversation before sendMessage is called.
		conversation.addMessage(message);
		EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

			@Override
			public void onSuccess() {
				// The fragment may be detached by the time the SDK reports back; with no activity
				// the callback does nothing.
				final Activity activity = getActivity();
				if (activity == null) {
					return;
				}
				// UI work is posted with runOnUiThread, and success and failure both finish the
				// activity after the toast.
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						dismissProgress();
						showToast("转发成功！");
						activity.finish();
					}
				});
			}

			@Override
			public void onProgress(int arg0, String arg1) {
			}

			@Override
			public void onError(int arg0, final String errorMsg) {
				final Activity activity = getActivity();
				if (activity == null) {
					return;
				}
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						dismissProgress();
						showToast("转发失败！" + errorMsg);
						activity.finish();
					}
				});

			}
		});
	}
}
