/*
 * Shows the settings screen for a one-to-one chat, built from the peer and current user passed in
 * the starting intent. onCreate looks up the conversation with the peer, and only after that wires
 * the views and fills the member grid, so every handler can assume mConversation is set. From here
 * the user can open the peer's profile, start a group chat that includes the peer, pin the
 * conversation, clear its history, or open the commemoration-day and card-package screens. A
 * group-chat choice comes back through onActivityResult, which adds the peer to the picked members
 * before handing them to ChatUtils.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.chat.friends.OrganizeGroupChatActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.adapters.ChatMemberAdapter;
import com.quabera.plato.view.widget.MyGridView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatDetailActivity extends BaseActivity {

	private MyGridView mGvMembers;
	private PlatoTitleBar mTitleBar;
	private RelativeLayout mRlytClearHistory;
	private RelativeLayout mRlytChatBackground;
	private RelativeLayout mRlytCommemorationDay;
	private RelativeLayout mRlytCardPackage;

	private ToggleButton mTogIsTop;
	private ChatMemberAdapter mMemberAdapter;

	/**
	 * Peer and current user come from the intent extras "user" and "currentuser"; me is read only
	 * when a group chat is created.
	 */
	private UserModel mPeer;
	/**
	 * Conversation with mPeer, looked up by the peer's user id; the handlers below read its user
	 * name as the peer's chat id.
	 */
	private EMConversation mConversation;
	private UserModel me;

	/**
	 * Request code for the member picker, matched again in onActivityResult.
	 */
	private static final int REQUEST_CREATE_GROUP = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_detail);
		mPeer = getIntent().getParcelableExtra("user");
		me = getIntent().getParcelableExtra("currentuser");

		// Both the peer and its conversation must exist before views are wired, because the
		// listeners dereference mConversation; if either is missing the screen shows a toast and
		// finishes without initialising any views.
		if (mPeer != null) {
			mConversation = EMChatManager.getInstance().getConversation(mPeer.getUserId());
			if (mConversation != null) {
				initViews();
				initData();
			} else {
				showToast("无法获取聊天信息");
				finish();
			}
		} else {
			showToast("无法获取用户信息");
			finish();
		}
	}
	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);

		mRlytChatBackground = (RelativeLayout) findViewById(R.id.rlyt_set_chat_background);
		mRlytCommemorationDay = (RelativeLayout) findViewById(R.id.rlyt_commemoration_day);
		mRlytCardPackage = (RelativeLayout)findViewById(R.id.rlyt_card_package);

		mTogIsTop = (ToggleButton) findViewById(R.id.view_top_chat);

		mGvMembers = (MyGridView) findViewById(R.id.gv_members);
		mRlytClearHistory = (RelativeLayout) findViewById(R.id.rlyt_clear_chat_history);

		mMemberAdapter = new ChatMemberAdapter(mContext);
		mGvMembers.setAdapter(mMemberAdapter);
		// Item view type 0 is a member cell and opens that user's home page; type 1 is the add
		// cell, which opens the member picker with the peer's user name passed as an existing
		// member and waits for the result.
		mGvMembers.setOnItemClickListener((parent, view, position, id) -> {
			UserModel user = (UserModel) parent.getAdapter().getItem(position);
			int type = parent.getAdapter().getItemViewType(position);
			switch (type) {
				case 0:
					Intent intent = new Intent(mContext, UserHomeActivity.class);
					intent.putExtra("user_id", user.getUserId());
					intent.putExtra("user", user);
					startActivity(intent);
					break;
				case 1:
					//添加群成员
					Intent selectMember = new Intent(mContext,OrganizeGroupChatActivity.class);
					String[] members = new String[]{
							mConversation.getUserName()
					};
					selectMember.putExtra("extra_members", members);
					selectMember.putExtra("is_group", false);
					startActivityForResult(selectMember, REQUEST_CREATE_GROUP);
					break;
			}
		});

		mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

		// The toggle's starting state mirrors the stored pinned flag and is set before the change
		// listener is attached, so this initial set is not written back through ChatUtils.
		if (ChatUtils.getConversationOnTop(mConversation)) {
			mTogIsTop.setToggleOn(false);
		} else {
			mTogIsTop.setToggleOff(false);
		}
		mTogIsTop.setOnToggleChanged(on -> {
			if (on) {
				ChatUtils.setConversationOnTop(mConversation, true);
			} else {
				ChatUtils.setConversationOnTop(mConversation, false);
			}
		});
		// The background row is hidden, while the commemoration-day and card-package rows are
		// shown with click handlers.
		initSetBackground(false);
		initCommemorationDay(true);
		initCardPackage(true);

		mRlytClearHistory.setOnClickListener(v -> {
			showClearDialog();
		});
	}

	private void showClearDialog() {
		PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
		dialog.setMessage("确定清空聊天记录？");
		// RESULT_OK is set only when the SDK reports the history cleared, so the caller can tell
		// whether to refresh; the dialog is dismissed either way.
		dialog.setConfirmClickListener(v -> {
			boolean result =
					EMChatManager.getInstance().clearConversation(mConversation.getUserName());
			if (result) {
				setResult(Activity.RESULT_OK);
				showToast("已删除聊天记录");
			}
			dialog.dismiss();
		});
		dialog.show();
	}


	private void initData() {
		// Only single chats fill the grid, with the peer as the sole member; other conversation
		// types leave the adapter untouched.
		if (EMConversation.EMConversationType.Chat.equals(mConversation.getType())) {
			List<UserModel> members = new ArrayList<>();
			if (mPeer != null) {
				members.add(mPeer);
			}
			mMemberAdapter.setDataForChat(members);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The picked ids are copied into an array one slot longer and the peer's user name fills
		// that last slot, e.g. picked ["a","b"] becomes ["a","b",peer], so the new group always
		// includes the current peer; nicknames are passed through unchanged.
		if (requestCode == REQUEST_CREATE_GROUP && resultCode == Activity.RESULT_OK) {
			String[] memberIds = data.getStringArrayExtra("member_ids");
			final String[] conversationMemberIds = Arrays.copyOf(memberIds, memberIds.length + 1);
			conversationMemberIds[memberIds.length] = mConversation.getUserName();
			ChatUtils.handleCreateGroupChat(mContext, me,conversationMemberIds, data.getStringArrayExtra("member_nicknames"));
		}
	}

	/**
	 * isLoad true shows the row, false hides it with GONE so it takes no layout space.
	 */
	private void initSetBackground(boolean isLoad){
		if(isLoad){
			mRlytChatBackground.setVisibility(View.VISIBLE);
			mRlytChatBackground.setOnClickListener(v -> {
			});
		}else{
			mRlytChatBackground.setVisibility(View.GONE);
		}
	}

	/**
	 * When shown, the row opens MemorialDayNewActivity with the peer's chat user name and the peer
	 * model.
	 */
	private void initCommemorationDay(boolean isLoad){
		if(isLoad){
			mRlytCommemorationDay.setVisibility(View.VISIBLE);
			mRlytCommemorationDay.setOnClickListener(v -> {
				Intent intent = new Intent(mContext,MemorialDayNewActivity.class);
				intent.putExtra("userid",mConversation.getUserName());
				intent.putExtra("user", mPeer);
				startActivity(intent);
			});
		}else{
			mRlytCommemorationDay.setVisibility(View.GONE);
		}
	}

	/**
	 * When shown, the row opens CardPackageActivity with the peer's chat user name as peer_id.
	 */
	private void initCardPackage(boolean isLoad){
		if(isLoad){
			mRlytCardPackage.setVisibility(View.VISIBLE);
			mRlytCardPackage.setOnClickListener(v -> {
				Intent intent = new Intent(mContext,CardPackageActivity.class);
				intent.putExtra("peer_id",mConversation.getUserName());
				startActivity(intent);
			});
		}else{
			mRlytCardPackage.setVisibility(View.GONE);
		}
	}

}
