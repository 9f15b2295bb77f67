/*
 * Shows the settings screen for a one-to-one chat. It reads the peer from the USER extra and looks
 * up the Easemob conversation by the peer's user id, finishing with a toast if either is missing.
 * initViews wires the member grid, the pin toggle, clear-history, and the memorial-day and
 * card-package rows; initData then puts the peer into the grid. Picking members from the grid's
 * add cell returns through onActivityResult, which appends the current peer and hands the ids to
 * ChatUtils to create a group chat.
 */
package com.quabera.plato.activity.chat;

import com.quabera.plato.view.activity.chat.MemorialDayActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.view.activity.friends.SelectChatMemberActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.adapters.ChatMemberAdapter;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.view.MyGridView;
import com.quabera.plato.view.PlatoNormalDialog;
import com.quabera.plato.view.PlatoTitleBar;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatDetailActivity extends BaseActivity {

	/**
	 * Matched in onActivityResult to pick out the member-selection result.
	 */
	private static final int REQUEST_CREATE_GROUP = 1;

	private PlatoTitleBar mTitleBar;
	private RelativeLayout mRlytCommemorationDay;
	private RelativeLayout mRlytCardPackage;
	private ToggleButton mTogIsTop;
	private MyGridView mGvMembers;
	private RelativeLayout mRlytClearHistory;
	private RelativeLayout mRlytChatBackground;

	private ChatMemberAdapter mMemberAdapter;
	private UserNew mPeer;
	private EMConversation mConversation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_detail);

		mPeer = getIntent().getParcelableExtra(Extra.USER);
		if (null != mPeer) {
			// initViews and initData run only after the conversation is found, because both
			// dereference mConversation.
			mConversation = EMChatManager.getInstance().getConversation(mPeer.getUserid());
			if (null != mConversation) {
				initViews();
				initData();
			} else {
				showToast("无法获取聊天信息");
				this.finish();
			}
		} else {
			showToast("无法获取用户信息");
			this.finish();
		}
	}

	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mRlytChatBackground = (RelativeLayout) findViewById(R.id.rlyt_set_chat_background);
		mRlytCommemorationDay = (RelativeLayout) findViewById(R.id.rlyt_commemoration_day);
		mRlytCardPackage = (RelativeLayout) findViewById(R.id.rlyt_card_package);
		mTogIsTop = (ToggleButton) findViewById(R.id.view_top_chat);
		mGvMembers = (MyGridView) findViewById(R.id.gv_members);
		mRlytClearHistory = (RelativeLayout) findViewById(R.id.rlyt_clear_chat_history);

		mMemberAdapter = new ChatMemberAdapter(mContext);
		mGvMembers.setAdapter(mMemberAdapter);
		mGvMembers.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				// The adapter's view type picks the action: type 0 opens that member's home page,
				// type 1 starts member selection seeded with the peer's user name, and any other
				// type does nothing.
				UserNew user = (UserNew) adapterView.getAdapter().getItem(position);
				switch (adapterView.getAdapter().getItemViewType(position)) {
					case 0:
						Intent intent = new Intent(mContext, UserHomeActivity.class);
						intent.putExtra(Extra.USER_ID, user.getUserid());
						intent.putExtra(Extra.USER, user);
						startActivity(intent);
						break;
					case 1:
						Intent selectMember = new Intent(mContext, SelectChatMemberActivity.class);
						String[] members = new String[]{mConversation.getUserName()};
						selectMember.putExtra("extra_members", members);
						startActivityForResult(selectMember, REQUEST_CREATE_GROUP);
						break;
					default :
						break;
				}
			}
		});

		// listeners
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChatDetailActivity.this.onBackPressed();
			}
		});

		// The toggle takes the stored pinned state before its listener is attached, so setting it
		// here does not write the state back.
		if (ChatUtils.getConversationOnTop(mConversation)) {
			mTogIsTop.setToggleOn(false);
		} else {
			mTogIsTop.setToggleOff(false);
		}
		mTogIsTop.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				if(on){
					ChatUtils.setConversationOnTop(mConversation, true);
				}else{
					ChatUtils.setConversationOnTop(mConversation, false);
				}
			}
		});

		// The chat-background row is hidden, while the memorial-day and card-package rows are
		// shown with their click handlers.
		initSetBackground(false);
		initCommemorationDay(true);
		initCardPackage(true);

		mRlytClearHistory.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
				dialog.setMessage("确定要清空聊天记录？");
				dialog.setConfirmClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The caller receives RESULT_OK only when the history was actually
						// cleared; the dialog is dismissed either way.
						boolean result = EMChatManager.getInstance()
								.clearConversation(mConversation.getUserName());
						if (result) {
							ChatDetailActivity.this.setResult(RESULT_OK);
							showToast("已删除聊天记录");
						}
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		});
	}

	private void initData() {
		// Only a single-chat conversation fills the grid, with the peer as its one member.
		if (EMConversation.EMConversationType.Chat.equals(
				mConversation.getType())) {
			List<UserNew> members = new ArrayList<UserNew>();
			if (null != mPeer) {
				members.add(mPeer);
			}
			mMemberAdapter.setDataForChat(members);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CREATE_GROUP && resultCode == RESULT_OK) {
			String[] members = data.getStringArrayExtra(Extra.MEMBER_IDS);
			// The copy is one slot longer and the peer's user name goes into that last slot; for
			// example, 2 selected ids give 3 ids with the peer last.
			String[] members_new = Arrays.copyOf(members, members.length + 1);
			members_new[members.length] = mConversation.getUserName();
			ChatUtils.handleCreateGroupChat(mContext, members_new,
					data.getStringArrayExtra(Extra.MEMBER_NICKNAMES));
		}
	}

	/*************************功能实现************************************/
	/**
	 * 聊天背景图
	 */
	private void initSetBackground(boolean isLoad) {
		// true shows the row with its click handler; false hides it.
		if (isLoad) {
			mRlytChatBackground.setVisibility(View.VISIBLE);
			mRlytChatBackground.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
		} else {
			mRlytChatBackground.setVisibility(View.GONE);
		}
	}

	/**
	 * 纪念日
	 */
	private void initCommemorationDay(boolean isLoad) {
		if (isLoad) {
			mRlytCommemorationDay.setVisibility(View.VISIBLE);
			mRlytCommemorationDay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, MemorialDayActivity.class);
					// The memorial-day screen receives the conversation's user name under the key
					// "userid".
					intent.putExtra("userid", mConversation.getUserName());
					startActivity(intent);
				}
			});
		} else {
			mRlytCommemorationDay.setVisibility(View.GONE);
		}
	}

	/**
	 * 卡包
	 */
	private void initCardPackage(boolean isLoad) {
		if (isLoad) {
			mRlytCardPackage.setVisibility(View.VISIBLE);
			mRlytCardPackage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Passing only the peer id opens the card package in list mode.
					Intent intent = new Intent(mContext, CardPackageActivity.class);
					intent.putExtra(CardPackageActivity.EXTRA_PEER_ID,
							mConversation.getUserName());
					startActivity(intent);
				}
			});
		} else {
			mRlytCardPackage.setVisibility(View.GONE);
		}
	}
}
