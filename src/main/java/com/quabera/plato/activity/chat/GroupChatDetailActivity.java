/*
 * Shows and edits the settings of one group chat: name, picture, type, size limit, members,
 * pin-to-top, do-not-disturb, clearing history, and leaving or dissolving the group. onCreate
 * finds the conversation and any locally stored group, fills the views from that group and from
 * cached member data, then starts a QueryGroup task to reload the group from the server, while
 * handleQueryMembers reloads the member list over HTTP. Edits go to the chat SDK on background
 * AsyncTasks or to an HTTP endpoint. A successful edit usually posts a notice text into the group
 * and re-runs QueryGroup, which keeps mGroup, mMemberIds and the views in step. setupViews enables
 * the owner-only rows and needs mGroup to be non-null.
 */
package com.quabera.plato.activity.chat;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.activity.MainActivity;
import com.quabera.plato.view.activity.friends.SelectChatMemberActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.adapters.ChatMemberAdapter;
import com.quabera.plato.db.GroupCacheDao;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.GroupDesc;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.CircleImageView;
import com.quabera.plato.view.MyGridView;
import com.quabera.plato.view.PlatoInputDialog;
import com.quabera.plato.view.PlatoNormalDialog;
import com.quabera.plato.view.PlatoTitleBar;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupChatDetailActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult.
	 */
	public static final int REQUEST_GROUP_PIC = 1;
	public static final int REQUEST_ADD_GROUP_MEMBER = 2;
	public static final int REQUEST_REMOVE_MEMBER = 3;
	public static final int REQUEST_CHANGE_GROUP_TYPE = 4;
	public static final int REQUEST_CHANGE_GROUP_SIZE = 5;
	/**
	 * Result code set after history is cleared. It differs from RESULT_OK (-1), so the caller can
	 * tell a cleared history apart from other edits. A later setResult call before finishing
	 * replaces it.
	 */
	public static final int RESULT_CLEAR_HISTORY = 2;

	/**
	 * Full member records from the last successful member query; null until that query succeeds,
	 * which is why the show-all-members click checks it.
	 */
	private List<UserNew> mMembers;
	/**
	 * Member IDs, taken either from the SDK group (onCreate, QueryGroup) or from the server member
	 * list (handleQueryMembers), whichever finished last.
	 */
	private List<String> mMemberIds;
	/**
	 * Nicknames waiting to be announced in the next member-change notice;
	 * handleSendMemberChangeMessage reads them and then clears them.
	 */
	private String[] mMemberNames;
	/**
	 * The SDK group; it may be null until QueryGroup has loaded it from the server.
	 */
	private EMGroup mGroup;
	private String mGroupId;
	private EMConversation mConversation;

	private PlatoTitleBar mTitleBar;
	private ToggleButton mTogIsTop;
	private MyGridView mGvMembers;
	private RelativeLayout mRlytShowAllMembers;
	private Button mBtnExitGroup;
	private TextView mTvGroupName;
	private TextView mTvGroupSize;
	private TextView mTvGroupType;
	private CircleImageView mViewGroupPic;
	private ToggleButton mTogIsDoNotDisturb;
	private TextView mTvShowAllMembers;

	private ChatMemberAdapter mMemberAdapter;

	/**
	 * References kept only so onDestroy can cancel them. Starting a new task of a kind overwrites
	 * its field, so only the latest task of each kind gets cancelled.
	 */
	private AddMember mAddMemberTask;
	private RemoveMember mRemoveMemberTask;
	private ExitGroupTask mExitGroupTask;
	private QueryGroup mQueryGroupTask;
	private ChangeGroupName mChangeGroupNameTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_chat_detail);

		mGroupId = getIntent().getStringExtra(Extra.GROUP_ID);
		mConversation = EMChatManager.getInstance().getConversationByType(mGroupId, EMConversation.EMConversationType.GroupChat);

		mGroup = EMGroupManager.getInstance().getGroup(mGroupId);
		// Without a conversation nothing on this screen can work, so the activity closes. The
		// group itself may still be null here, and QueryGroup handles that case.
		if (mConversation == null) {
			showToast("数据出错啦");
			finish();
		} else {
			initViews();

			// first enter, setup data by cached data
			if (mGroup != null) {
				// Uses the locally stored group so the screen is filled before the server answers.
				mMemberIds = mGroup.getMembers();
				setupViews();

				// Shows the member list saved by the last successful handleQueryMembers, then asks
				// the server for a fresh list.
				mMemberAdapter.setDataForGroupChat(GroupCacheDao.getMembersCache(getDbHelper(), mGroupId));
				handleQueryMembers();
			}

			// refresh the group from the server
			mQueryGroupTask = new QueryGroup();
			// The second argument "1" makes QueryGroup refetch the member list after it loads the
			// group; that is needed only when no cached group was shown above.
			mQueryGroupTask.execute(mGroupId, mGroup == null ? "1" : "0");
		}
	}

	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTogIsTop = (ToggleButton) findViewById(R.id.view_top_chat);
		mGvMembers = (MyGridView) findViewById(R.id.gv_members);
		mTvGroupName = (TextView) findViewById(R.id.tv_group_name);
		mBtnExitGroup = (Button) findViewById(R.id.btn_exit_group);
		mViewGroupPic = (CircleImageView) findViewById(R.id.view_group_pic);
		mTvGroupSize = (TextView) findViewById(R.id.tv_group_size);
		mTogIsDoNotDisturb = (ToggleButton) findViewById(R.id.view_block_message);
		mRlytShowAllMembers = (RelativeLayout) findViewById(R.id.rlyt_show_all_members);
		mTvShowAllMembers = (TextView) findViewById(R.id.tv_show_all_members);
		mTvGroupType = (TextView) findViewById(R.id.tv_group_type);

		// setOnClickListener makes a view clickable. The setClickable(false) calls must therefore
		// come after it, so the owner-only rows stay inert until setupViews confirms ownership.
		findViewById(R.id.rlyt_set_group_name).setOnClickListener(this);
		findViewById(R.id.rlyt_set_group_pic).setOnClickListener(this);
		findViewById(R.id.rlyt_clear_chat_history).setOnClickListener(this);
		findViewById(R.id.rlyt_group_type).setOnClickListener(this);
		findViewById(R.id.rlyt_set_group_size).setOnClickListener(this);
		mBtnExitGroup.setOnClickListener(this);
		findViewById(R.id.rlyt_set_group_name).setClickable(false);
		findViewById(R.id.rlyt_set_group_pic).setClickable(false);
		findViewById(R.id.rlyt_group_type).setClickable(false);
		findViewById(R.id.rlyt_set_group_size).setClickable(false);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// The adapter gets the owner ID known at this point, which is null when no local group
		// existed.
		mMemberAdapter = new ChatMemberAdapter(mContext, mGroup == null ? null : mGroup.getOwner());
		mMemberAdapter.setOnMemberRemoveListener(new ChatMemberAdapter.OnMemberRemoveListener() {

			@Override
			public void onMemberRemove(UserNew member) {
				// Stores the nickname before the task starts so RemoveMember's onPostExecute can
				// announce who was removed.
				mMemberNames = new String[] {member.getNickname()};

				mRemoveMemberTask = new RemoveMember();
				mRemoveMemberTask.execute(member.getUserid());
			}
		});
		mGvMembers.setAdapter(mMemberAdapter);
		mGvMembers.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent;
				UserNew user;
				user = (UserNew) parent.getAdapter().getItem(position);
				// The adapter's view type picks the action. Type 0 is a member cell and opens that
				// user's home page unless remove mode is active or the cell has no user ID. Type 1
				// opens member selection and passes the current IDs. Type 2 opens the member list
				// in mode 2 and closes this screen with RESULT_OK.
				switch (parent.getAdapter().getItemViewType(position)) {
					case 0:
						if (!mMemberAdapter.getRemoving() && user.getUserid() != null) {
							intent = new Intent(mContext, UserHomeActivity.class);
							intent.putExtra(Extra.USER_ID, user.getUserid());
							intent.putExtra(Extra.USER, user);
							startActivity(intent);
						}
						break;
					case 1:
						if (mGroup != null) {
							intent = new Intent(mContext, SelectChatMemberActivity.class);
							// Converts the ID list to an array for the intent extra.
							String[] members = new String[mMemberIds.size()];
							mMemberIds.toArray(members);
							intent.putExtra("extra_members", members);
							startActivityForResult(intent, REQUEST_ADD_GROUP_MEMBER);
						}
						break;
					case 2:
						intent = new Intent(mContext, GroupChatMembersActivity.class);
						intent.putExtra(Extra.GROUP_MEMBER_LIST_MODE, 2);
						intent.putParcelableArrayListExtra(Extra.MEMBERS, (ArrayList<UserNew>) mMembers);
						intent.putExtra(Extra.GROUP_ID, mGroupId);
						intent.putExtra(Extra.GROUP_OWNER, mGroup.getOwner());
						startActivity(intent);
						setResult(RESULT_OK);
						finish();
						break;

				}
			}
		});
		mGvMembers.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean result = false;
				switch (event.getAction()) {
					// Lifting a finger while the adapter is in remove mode leaves remove mode.
					// Returning true consumes that event, so the grid does not also treat the tap
					// as an item click.
					case MotionEvent.ACTION_UP:
						if (mMemberAdapter.getRemoving()) {
							mMemberAdapter.setRemoving(false);
							result = true;
						}
						break;
				}
				return result;
			}
		});
		mTogIsTop.setOnToggleChanged(new ToggleButton.OnToggleChanged() {

			@Override
			public void onToggle(boolean on) {
				if (on) {
					ChatUtils.setConversationOnTop(mConversation, true);
				} else {
					ChatUtils.setConversationOnTop(mConversation, false);
				}
			}
		});
		// Sets the initial pin state from the conversation, without going through the toggle's own
		// change handling.
		if (ChatUtils.getConversationOnTop(mConversation)) {
			mTogIsTop.setToggleOn(false);
		} else {
			mTogIsTop.setToggleOff(false);
		}

		// 查询是否开启免打扰
		if (PreferencesUtils.getChatDoNotDisturb(mContext).contains(mGroupId)) {
			mTogIsDoNotDisturb.setToggleOn(false);
		} else {
			mTogIsDoNotDisturb.setToggleOff(false);
		}
		mTogIsDoNotDisturb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {

			@Override
			public void onToggle(boolean on) {
				// Read-modify-write: the stored set is loaded again on every toggle, the ID is
				// added or removed, and the whole set is saved back.
				Set<String> ids = PreferencesUtils.getChatDoNotDisturb(mContext);
				if (on) // 开启免打扰
					ids.add(mGroupId);
				else
					ids.remove(mGroupId);

				PreferencesUtils.saveChatDoNotDisturb(mContext, ids);
			}
		});

		mRlytShowAllMembers.setOnClickListener(this);
		if (mGroup != null) {
			// Until the server member list arrives, the label shows the SDK's member count;
			// handleQueryMembers later replaces it with the size of the loaded list.
			mTvShowAllMembers.setText(String.format(getString(R.string.group_chat_show_all_members), mGroup.getAffiliationsCount()));
		}
	}

	private void setupViews() {
		// Only the owner gets the editable rows and their arrows, and the bottom button becomes
		// dissolve instead of exit. The else branch undoes this, because ownership can change
		// after a QueryGroup refresh.
		if (isGroupOwner()) {// is owner
			findViewById(R.id.rlyt_set_group_name).setClickable(true);
			findViewById(R.id.rlyt_set_group_pic).setClickable(true);
			findViewById(R.id.rlyt_group_type).setClickable(true);
			findViewById(R.id.rlyt_set_group_size).setClickable(true);
			findViewById(R.id.iv_navigate_group_name).setVisibility(View.VISIBLE);
			findViewById(R.id.iv_navigate_group_pic).setVisibility(View.VISIBLE);
			findViewById(R.id.iv_navigate_group_type).setVisibility(View.VISIBLE);
			findViewById(R.id.iv_navigate_group_size).setVisibility(View.VISIBLE);
			mBtnExitGroup.setText("解散群");
		} else {
			findViewById(R.id.rlyt_set_group_name).setClickable(false);
			findViewById(R.id.rlyt_set_group_pic).setClickable(false);
			findViewById(R.id.rlyt_group_type).setClickable(false);
			findViewById(R.id.rlyt_set_group_size).setClickable(false);
			findViewById(R.id.iv_navigate_group_name).setVisibility(View.GONE);
			findViewById(R.id.iv_navigate_group_pic).setVisibility(View.GONE);
			findViewById(R.id.iv_navigate_group_type).setVisibility(View.GONE);
			findViewById(R.id.iv_navigate_group_size).setVisibility(View.GONE);
			mBtnExitGroup.setText("退出群");
		}
		mTvGroupName.setText(mGroup.getGroupName());
		mTvGroupSize.setText(mGroup.getMaxUsers() + "人");
		// The group description holds a CSV record. Its picture field selects the avatar resource,
		// and a type of "1" shows the group as public, while any other value, missing included,
		// shows it as private.
		GroupDesc desc = GroupDesc.parseFromCsvString(mGroup.getDescription());
		mViewGroupPic.setImageResource(ChatUtils.getGroupPicRes(mContext, desc.getPic()));
		mTvGroupType.setText(("1".equals(desc.getType()) ? "公开" : "私密"));
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// The owner-only rows reach this handler only when setupViews has made them clickable, and
		// that happens only when mGroup is known.
		switch (v.getId()) {
			case R.id.rlyt_clear_chat_history:
				handleClearChatHistory();
				break;
			case R.id.rlyt_set_group_name:
				showSetGroupNameDialog();
				break;
			case R.id.rlyt_show_all_members:
				if (mMembers != null) {
					intent = new Intent(mContext, GroupChatMembersActivity.class);
					// Mode 1 opens the plain member list; the item-click path uses mode 2 and also
					// passes group ID and owner.
					intent.putExtra(Extra.GROUP_MEMBER_LIST_MODE, 1);
					intent.putParcelableArrayListExtra(Extra.MEMBERS, (ArrayList<UserNew>) mMembers);
					startActivity(intent);
				}
				break;
			case R.id.rlyt_set_group_pic:
				intent = new Intent(mContext, GroupChatPicActivity.class);
				intent.putExtra("extra_selected_pic", ChatUtils.getGroupPicFromDesc(mGroup.getDescription()));
				startActivityForResult(intent, REQUEST_GROUP_PIC);
				break;
			case R.id.rlyt_set_group_size:
				intent = new Intent(mContext, GroupSizeActivity.class);
				intent.putExtra(Extra.GROUP_ID, mGroupId);
				intent.putExtra(Extra.GROUP_SIZE, mGroup.getMaxUsers());
				startActivityForResult(intent, REQUEST_CHANGE_GROUP_SIZE);
				break;
			case R.id.rlyt_group_type:
				intent = new Intent(mContext, GroupChatTypeActivity.class);
				GroupDesc desc = GroupDesc.parseFromCsvString(mGroup.getDescription());
				intent.putExtra(Extra.TYPE, desc.getType());
				startActivityForResult(intent, REQUEST_CHANGE_GROUP_TYPE);
				break;
			case R.id.btn_exit_group:
				handleExitGroup();
				break;
		}
	}

	/**
	 * Builds member records from the local user table in mMemberIds order. An ID with no stored
	 * user becomes a UserNew holding only that ID, so the list length always matches the ID count.
	 */
	private void setMembersByDataFromDb() {
		int num = mMemberIds.size();
		List<UserNew> members = new ArrayList<UserNew>();
		String userId;
		UserNew user;
		for (int i = 0; i < num; ++i) {
			userId = mMemberIds.get(i);
			user = UserDao.getUserInDB(getDbHelper(), userId);
			if (user == null) {
				user = new UserNew(userId);
			}
			members.add(user);
		}
		mMemberAdapter.setDataForGroupChat(members);
		showAllMembers(mMemberAdapter.shouldShowFootView(members));
	}

	@Override
	protected void onDestroy() {
		// Drops pending HTTP requests tagged "plato_normal". cancel(false) lets a running
		// background step finish, but AsyncTask then calls onCancelled instead of onPostExecute,
		// so no task touches the destroyed views afterwards.
		HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
		if (mAddMemberTask != null) {
			mAddMemberTask.cancel(false);
		}
		if (mRemoveMemberTask != null) {
			mRemoveMemberTask.cancel(false);
		}
		if (mExitGroupTask != null) {
			mExitGroupTask.cancel(false);
		}
		if (mQueryGroupTask != null) {
			mQueryGroupTask.cancel(false);
		}
		if (mChangeGroupNameTask != null) {
			mChangeGroupNameTask.cancel(false);
		}
		super.onDestroy();
	}

	/**
	 * Loads the group's full member list from the server. It needs mGroup to be set, because the
	 * group ID comes from it.
	 */
	private void handleQueryMembers() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("groupid", mGroup.getId());
		params.put("type", "9");
		HttpHelper.post(mContext, Resource.GET_USER_LIST, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				long t0 = System.currentTimeMillis();
				// A successful reply replaces both the member records and the ID list, so the next
				// add-member screen excludes exactly these users.
				mMembers = response.getListInVal(true, "userlist", UserNew.class);
				mMemberIds = new ArrayList<String>();
				for (int i = 0; i < mMembers.size(); ++i) {
					mMemberIds.add(mMembers.get(i).getUserid());
				}
				Log.i("Performance", "1: " + (System.currentTimeMillis() - t0) + "ms");
				t0 = System.currentTimeMillis();
				mMemberAdapter.setDataForGroupChat(mMembers);
				Log.i("Performance", "2: " + (System.currentTimeMillis() - t0) + "ms");
				t0 = System.currentTimeMillis();
				mTvShowAllMembers.setText(String.format(getString(R.string.group_chat_show_all_members), mMembers.size()));
				// The database writes run off the main thread. The raw reply saved here is the
				// cache that onCreate shows on the next visit.
				new Thread(new Runnable() {

					@Override
					public void run() {
						UserDao.updateUsers(getDbHelper(), mMembers);
						GroupCacheDao.saveMembersCache(getDbHelper(), mGroupId, response.getValue());
					}
				}).start();
				Log.i("Performance", "3: " + (System.currentTimeMillis() - t0) + "ms");
			}

			@Override
			public void onError(String error) {
			}
		});
	}

	private boolean isGroupOwner() {
		// equals(null) is false, so with no group loaded nobody counts as owner. The ID is
		// compared with the group's owner field.
		return EntityContext.getInstance().getUserId(mContext).equals(mGroup == null ? null : mGroup.getOwner());
	}

	private void showSetGroupNameDialog() {
		final PlatoInputDialog dialog = new PlatoInputDialog(mContext);
		dialog.setMessage("修改群名称");
		dialog.setInput(mGroup.getGroupName());
		dialog.setConfirmClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String groupName = dialog.getInput();
				// Empty names and names failing the length check of 24 get a toast, and the dialog
				// stays open so the user can correct the input.
				if (TextUtils.isEmpty(groupName) || !StringUtils.checkStringLength(groupName, 24)) {
					showToast("群名需满足不为空且少于24个字符（一个汉字算两个字符）");
				} else {
					dialog.dismiss();
					mChangeGroupNameTask = new ChangeGroupName();
					// The dialog is closed first; the rename runs on ChangeGroupName, which
					// announces the new name and reloads the group on success.
					mChangeGroupNameTask.execute(mGroup.getGroupId(), groupName);
				}
			}
		});
		dialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		GroupDesc desc;
		// Every branch acts only on RESULT_OK; a cancelled child screen changes nothing.
		if (requestCode == REQUEST_GROUP_PIC) { // change group pic
			if (resultCode == RESULT_OK) { // selected image
				desc = GroupDesc.parseFromCsvString(mGroup.getDescription());
				// Only the picture field of the parsed description changes; the other fields are
				// written back as they were, and no notice is sent.
				desc.setPic(data.getStringExtra("extra_selected_pic"));
				handleChangeGroupDesc(desc.toCsvString(), null);
			}
		} else if (requestCode == REQUEST_ADD_GROUP_MEMBER) { // add group
																// members
			if (resultCode == RESULT_OK) {
				mAddMemberTask = new AddMember();
				// execute returns at once, but onPostExecute runs later on this same main thread,
				// so the names set on the next line are in place before the join notice is built.
				mAddMemberTask.execute(data.getStringArrayExtra(Extra.MEMBER_IDS));
				mMemberNames = data.getStringArrayExtra(Extra.MEMBER_NICKNAMES);
			}
		} else if (requestCode == REQUEST_REMOVE_MEMBER) { // remove group
															// members
			if (resultCode == RESULT_OK) {
				handleQueryMembers();
			}
		} else if (requestCode == REQUEST_CHANGE_GROUP_TYPE) { // change group
																// type
			if (resultCode == RESULT_OK) {
				desc = GroupDesc.parseFromCsvString(mGroup.getDescription());
				desc.setType(data.getStringExtra(Extra.TYPE));
				// The notice uses the real name, and the type label is read back from the rebuilt
				// description, so it matches what is saved.
				String broadcast = EntityContext.getInstance().getCurrentUser(mContext).getRealname() + "修改群类型为“"
						+ ChatUtils.getGroupTypeFromDesc(desc.toCsvString()) + "”";
				handleChangeGroupDesc(desc.toCsvString(), broadcast);
			}
		} else if (requestCode == REQUEST_CHANGE_GROUP_SIZE) {
			if (resultCode == RESULT_OK) {
				// send broadcast
				int groupSize = data.getIntExtra(Extra.GROUP_SIZE, 0);
				// 0 is the default when the extra is missing, and then no notice is sent. The
				// group is reloaded either way to pick up the new limit.
				if (groupSize != 0) {
					desc = GroupDesc.parseFromCsvString(mGroup.getDescription());
					desc.setType(data.getStringExtra(Extra.TYPE));
					String broadcast = EntityContext.getInstance().getCurrentUser(mContext).getRealname() + "将群上限增加到" + groupSize + "人";
					sendGroupMessage(ChatUtils.buildTextMessage(broadcast));
				}

				// query group
				mQueryGroupTask = new QueryGroup();
				mQueryGroupTask.execute(mGroup.getGroupId(), "0");
			}
		}
	}

	private void handleChangeGroupDesc(final String desc, final String broadcast) {
		// An empty description skips the request entirely, so neither a reload nor a notice
		// follows.
		if (!TextUtils.isEmpty(desc)) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("groupid", mGroup.getGroupId());
			params.put("description", desc);
			HttpHelper.post(mContext, Resource.EDIT_GROUP_INFO, params, new HttpHelper.HttpCallback() {

				@Override
				public void onSuccess(Response response) {
					// After the server accepts the description, the picture is refreshed, the
					// group is reloaded, the optional notice goes out and RESULT_OK tells the
					// caller the group changed.
					mViewGroupPic.setImageResource(ChatUtils.getGroupPicRes(mContext, desc));
					mQueryGroupTask = new QueryGroup(); // query group
					mQueryGroupTask.execute(mGroup.getGroupId(), "0");
					if (!TextUtils.isEmpty(broadcast)) {
						sendGroupMessage(ChatUtils.buildTextMessage(broadcast));
					}
					setResult(RESULT_OK);
				}

				@Override
				public void onError(String error) {

				}
			});
		}
	}

	private void handleSendMemberChangeMessage(String action) {
		// One-shot: does nothing without pending names. Otherwise it joins them with "、", appends
		// the action text, sends the notice, marks the result as changed and clears the names so
		// the notice is never sent twice.
		if (mMemberNames != null && mMemberNames.length > 0) {
			setResult(RESULT_OK);
			String content = StringUtils.join("、", mMemberNames) + action;
			sendGroupMessage(ChatUtils.buildTextMessage(content));
			mMemberNames = null;
		}
	}

	private void handleClearChatHistory() {
		final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
		dialog.setMessage("确定删除群的聊天记录吗？");
		dialog.setConfirmClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clears the locally stored messages of this group conversation.
				EMChatManager.getInstance().clearConversation(mConversation.getUserName());
				showToast("已删除聊天记录");
				setResult(RESULT_CLEAR_HISTORY);
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void handleExitGroup() {
		final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
		dialog.setMessage(isGroupOwner() ? "确定解散？" : "确定退出？");
		dialog.setConfirmClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mExitGroupTask = new ExitGroupTask();
				// The user's own nickname becomes the pending name, and the leave notice is sent
				// before the exit request starts, while the user is still in the group.
				mMemberNames = new String[] {EntityContext.getInstance().getCurrentUser(mContext).getNickname()};
				handleSendMemberChangeMessage("离开了群聊");
				mExitGroupTask.execute(mGroup.getGroupId());
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void showAllMembers(boolean isShow) {
		// Makes the show-all-members row visible.
		mRlytShowAllMembers.setVisibility(View.VISIBLE);
	}

	/**
	 * send message for group
	 * 
	 * @param message
	 *            the message to send
	 */
	public void sendGroupMessage(EMMessage message) {
		// Fills in group routing and the sender's profile fields. The profile is read from the
		// current user when the message is sent.
		UserNew me = EntityContext.getInstance().getCurrentUser(mContext);
		message.setChatType(EMMessage.ChatType.GroupChat);
		message.setReceipt(mGroup.getGroupId());
		message.setAttribute("userid", me.getUserid());
		message.setAttribute("nickname", me.getNickname());
		message.setAttribute("photo", me.getPhoto());
		message.setAttribute("sex", me.getSex());
		message.setAttribute("mood", me.getMood());
		message.setAttribute("islock", me.getIslock());
		message.setAttribute("usertype", (TextUtils.isEmpty(me.getType()) ? "" : me.getType()));
		message.setAttribute("issoulmate", (me.getIssoulmate() == 1 ? "1" : "0"));
		message.setAttribute("type", "5");

		// The message is added to the local conversation first, so it appears in the history at
		// once; send results are not acted on.
		mConversation.addMessage(message);
		EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

			@Override
			public void onSuccess() {
			}

			@Override
			public void onProgress(int progress, String status) {
			}

			@Override
			public void onError(int code, String message) {
			}
		});
	}

	/**
	 * Renames the group through the SDK. The result is the new name, or null if the SDK threw, and
	 * null leads to a failure toast.
	 */
	class ChangeGroupName extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			try {
				EMGroupManager.getInstance().changeGroupName(params[0], params[1]);
				result = params[1];
			} catch (EaseMobException e) {
				Log.e(TAG, "", e);
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				setResult(RESULT_OK);
				// Announces the new name with quotes, then reloads the group so the name row and
				// mGroup match the server.
				String content = EntityContext.getInstance().getCurrentUser(mContext).getNickname() + "修改群名为" + "\"" + result + "\"";
				sendGroupMessage(ChatUtils.buildTextMessage(content));
				mQueryGroupTask = new QueryGroup();
				mQueryGroupTask.execute(mGroup.getGroupId(), "0");
			} else {
				showToast("修改失败");
			}
		}
	}

	/**
	 * Adds the chosen users: the owner adds them directly, and anyone else sends an invitation.
	 * True means the SDK call did not throw.
	 */
	class AddMember extends AsyncTask<String, String, Boolean> {

		String[] memberIds;

		@Override
		protected void onPreExecute() {
			showProgress(null);
		}

		@Override
		protected Boolean doInBackground(String[] params) {
			boolean result = false;
			try {
				memberIds = params;
				if (isGroupOwner()) {
					EMGroupManager.getInstance().addUsersToGroup(mGroup.getGroupId(), params);
				} else {
					EMGroupManager.getInstance().inviteUser(mGroup.getGroupId(), memberIds, null);
				}
				result = true;
			} catch (EaseMobException e) {
				Log.e(TAG, "EaseMobException", e);
			}
			return result;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			dismissProgress();
			if (result) {
				// Reloads the member list and announces the names stored in onActivityResult.
				handleQueryMembers();
				handleSendMemberChangeMessage("加入了群聊");
			} else {
				showToast("添加成员失败");
			}
		}
	}

	/**
	 * Removes one member by ID. Only the owner makes the SDK call; for anyone else the result
	 * stays null and the failure toast is shown.
	 */
	class RemoveMember extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			showProgress(null);
		}

		@Override
		protected String doInBackground(String[] params) {
			String result = null;
			try {
				// only the owner can remove members
				if (isGroupOwner()) {
					EMGroupManager.getInstance().removeUserFromGroup(mGroup.getGroupId(), params[0]);
					result = params[0];
				}
			} catch (EaseMobException e) {
				Log.e(TAG, "EaseMobException", e);
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			dismissProgress();
			if (result != null) {
				handleQueryMembers();
				handleSendMemberChangeMessage("被移出了群聊");
			} else {
				showToast("删除成员失败");
			}
		}

	}

	/**
	 * The owner leaves and deletes the group, and anyone else only leaves it. Success returns to
	 * MainActivity.
	 */
	class ExitGroupTask extends AsyncTask<String, String, Boolean> {

		@Override
		protected Boolean doInBackground(String[] params) {
			try {
				if (isGroupOwner()) {
					EMGroupManager.getInstance().exitAndDeleteGroup(params[0]);
				} else {
					EMGroupManager.getInstance().exitFromGroup(params[0]);
				}
				return true;
			} catch (EaseMobException e) {
				Log.e(TAG, "EaseMobException", e);
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				Intent intent = new Intent(mContext, MainActivity.class);
				// The static field is set before MainActivity starts so it can pick which fragment
				// to open.
				MainActivity.OPEN_FRAG = 1;
				startActivity(intent);
			} else {
				showToast("退出失败");
			}
		}
	}

	/**
	 * Reloads the group from the server into mGroup and stores it locally. The second parameter
	 * "1" also reloads the member list afterwards.
	 */
	class QueryGroup extends AsyncTask<String, String, Boolean> {

		private boolean isRequery = false; // need requery members

		@Override
		protected Boolean doInBackground(String... params) {
			isRequery = "1".equals(params[1]); // need requery members
			boolean result = false;
			try {
				// mGroup is written on the background thread; AsyncTask makes the write visible to
				// onPostExecute, which reads it on the main thread.
				mGroup = EMGroupManager.getInstance().getGroupFromServer(params[0]);

				if (mGroup != null) {
					EMGroupManager.getInstance().createOrUpdateLocalGroup(mGroup);
					result = true;
				}
			} catch (EaseMobException e) {
				Log.e(TAG, "", e);
			}
			return result;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				// Uses the refreshed group's member IDs and re-applies owner rights and group
				// fields to the views.
				mMemberIds = mGroup.getMembers();
				setupViews();
				if (isRequery) {
					handleQueryMembers();
				}
			}
		}
	}
}
