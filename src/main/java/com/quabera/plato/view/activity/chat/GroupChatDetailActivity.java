/*
 * Shows and edits one chat group, whose id comes from the intent extra "group_id": its name,
 * member limit, picture, member grid, pin-to-top and do-not-disturb switches, clearing history,
 * and leaving or dissolving the group. onCreate binds the views and injects the presenter, then
 * asks it for the current user. The answer arrives in setViewByUser, which wires the views
 * differently for the group owner and then calls initViews. Group data is first read from the
 * local EMGroupManager cache and then refreshed from the server by QueryGroup tasks, which
 * overwrite the shared mGroup field; member lists come back through setViewByUserList. Edits
 * returned by child screens in onActivityResult run as AsyncTasks or presenter calls, and a
 * success usually posts a text message to the group and sets RESULT_OK.
 */
package com.quabera.plato.view.activity.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.GroupDesc;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.GroupChatDetailPresenter;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.chat.friends.OrganizeGroupChatActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.adapters.ChatMemberAdapter;
import com.quabera.plato.view.iview.chat.IGroupChatDetailView;
import com.quabera.plato.view.widget.CircleImageView;
import com.quabera.plato.view.widget.GroupIconMenu;
import com.quabera.plato.view.widget.MyGridView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * 类描述：群聊详情
 */
public class GroupChatDetailActivity extends BaseActivity implements View.OnClickListener, IGroupChatDetailView {
    /**
     * Request codes matched in onActivityResult.
     */
    public static final int REQUEST_ADD_GROUP_MEMBER = 2;
    public static final int REQUEST_REMOVE_MEMBER = 3;
    public static final int REQUEST_CHANGE_GROUP_TYPE = 4;
    public static final int REQUEST_CHANGE_GROUP_SIZE = 5;
    public static final int REQUEST_CHANGE_GROUP_NAME = 6;
    public static final int REQUEST_GROUP_PIC = 1;
    /**
     * A result code for the caller, set when the chat history is cleared. It is compared with
     * resultCode, not with requestCode, so sharing the value 2 with REQUEST_ADD_GROUP_MEMBER does
     * not clash.
     */
    public static final int RESULT_CLEAR_HISTORY = 2;
    /**
     * The generated ViewBinder fills these fields in ButterKnife.bind. They are null before that
     * call.
     */
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.view_top_chat)
    ToggleButton mTogIsTop;
    @BindView(R.id.gv_members)
    MyGridView mGvMembers;
    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;
    @BindView(R.id.view_group_pic)
    CircleImageView mViewGroupPic;
    @BindView(R.id.tv_group_size)
    TextView mTvGroupSize;
    @BindView(R.id.view_block_message)
    ToggleButton mTogIsDoNotDisturb;
    @BindView(R.id.rlyt_show_all_members)
    RelativeLayout mRlytShowAllMembers;
    @BindView(R.id.tv_show_all_members)
    TextView mTvShowAllMembers;
    private EMConversation mConversation;
    private String mGroupId;
    /**
     * Starts as the locally cached group, which may be null. Every successful QueryGroup replaces
     * it from a background thread, so later reads see the server copy.
     */
    private EMGroup mGroup;
    private ChatMemberAdapter mMemberAdapter;
    /**
     * Nicknames of the members affected by the pending change. handleSendMemberChangeMessage uses
     * them and resets the field to null.
     */
    private String[] mMemberNames;
    /**
     * The group picture number, kept as a string, e.g. "3".
     */
    private String mCurrentPic;
    private List<String> mMemberIds;
    private GroupIconMenu mIconMenu;
    private Button mBtnExitGroup;

    /**
     * Only the latest task of each kind is kept, so onDestroy can cancel it.
     */
    private AddMember mAddMemberTask;
    private RemoveMember mRemoveMemberTask;
    private ExitGroupTask mExitGroupTask;
    private QueryGroup mQueryGroupTask;
    private ChangeGroupName mChangeGroupNameTask;
    /**
     * The last member list from the presenter. It stays null until the first result, and until
     * then taps on "show all members" are ignored.
     */
    private List<UserModel> mMembers;
    /**
     * Set in setViewByUser. isGroupOwner and the message-building code dereference it, so they
     * depend on that callback having run.
     */
    private UserModel me;

    @Inject
    GroupChatDetailPresenter mPresenter;

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_detail);
        // Views are bound before injection so they exist by the time the presenter answers through
        // the view callbacks.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        // The user result comes back through setViewByUser, which builds the owner-specific UI and
        // calls initViews.
        mPresenter.handleGetCurrentUser();


        mGroupId = getIntent().getStringExtra("group_id");
        mConversation = EMChatManager.getInstance().getConversationByType(mGroupId,
                EMConversation.EMConversationType.GroupChat);
        // Returns the locally stored group, or null when this device has not cached it yet.
        mGroup = EMGroupManager.getInstance().getGroup(mGroupId);
        initAdapter();
        // Puts the handler into a static field on GroupIconMenu. Messages with what == 1 carry the
        // chosen icon number under the key "CurrentIcon".
        GroupIconMenu.mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        Bundle bundle = msg.getData();
                        // Example: CurrentIcon 3 gives mCurrentPic "3" and fileName
                        // "news_group_head_3". getIdentifier returns 0 when no drawable has that
                        // name, and then the image is left as it was.
                        mCurrentPic = String.valueOf(bundle.getInt("CurrentIcon"));
                        String fileName = "news_group_head_" + Integer.valueOf(mCurrentPic);
                        int resID = mContext.getResources().getIdentifier(fileName, "drawable", mContext.getPackageName());
                        if (resID != 0) {
                            mViewGroupPic.setImageResource(resID);
                        }
                        // The group's stored description keeps its type; only the pic field changes.
                        GroupDesc desc = GroupDesc.parseFromCsvString(mGroup.getDescription());
                        desc.setPic(mCurrentPic);
                        // The content is null, so editGroupInfoSuccess posts no chat message for a
                        // picture change.
                        mPresenter.handleChangeGroupDesc(desc.toCsvString(), null, mGroup);
                        break;
                    default:
                        break;
                }
            }
        };

        // By this point the group lookup and QueryGroup have already started. finish() only
        // schedules the close, and onDestroy cancels the query task.
        if (mConversation == null) {
            showToast("数据出错啦");
            finish();
        }
    }

    /**
     * Shows the cached group at once when there is one, then always asks the server for fresh
     * group data.
     */
    private void initAdapter() {
        if (mGroup != null) {
            setupViews();
            mMemberIds = mGroup.getMembers();
            mPresenter.handleQueryMembers(mGroup.getId());
        }

        // 尝试从服务器获得群资料
        mQueryGroupTask = new QueryGroup();
        // The second argument "1" makes QueryGroup reload the members itself; that is needed only
        // when no cached group was shown above.
        mQueryGroupTask.execute(mGroupId, mGroup == null ? "1" : "0");
    }

    /**
     * Runs from setViewByUser, after me and mBtnExitGroup have been assigned; the exit-button
     * listener and the adapter both need those two fields.
     */
    private void initViews() {
        findViewById(R.id.rlyt_clear_chat_history).setOnClickListener(this);
        findViewById(R.id.rlyt_show_all_members).setOnClickListener(this);
        mBtnExitGroup.setOnClickListener(this);
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The adapter receives the owner id, or null if no group is cached, together with the
        // current user.
        mMemberAdapter = new ChatMemberAdapter(mContext, mGroup == null ? null : mGroup.getOwner(), me);
        mMemberAdapter.setOnMemberRemoveListener(new ChatMemberAdapter.OnMemberRemoveListener() {

            @Override
            public void onMemberRemove(UserModel member) {
                // A one-element name array, so that after RemoveMember succeeds the group message
                // names only this member.
                mMemberNames = new String[] {member.getNickname()};
                mRemoveMemberTask = new RemoveMember();
                mRemoveMemberTask.execute(member.getUserId());
            }
        });

        mGvMembers.setAdapter(mMemberAdapter);
        mGvMembers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                // View type 0 is a member cell. It opens that user's home page unless the adapter
                // is in removing mode or the item has no user id.
                UserModel user = (UserModel) adapter.getAdapter().getItem(position);
                switch (adapter.getAdapter().getItemViewType(position)) {
                    case 0:
                        if (!mMemberAdapter.getRemoving() && user.getUserId() != null) {
                            Intent userIntent = new Intent(mContext, UserHomeActivity.class);
                            userIntent.putExtra("user_id", user.getUserId());
                            userIntent.putExtra("user", user);
                            startActivity(userIntent);
                        }
                        break;
                    case 1:
                        // Handler the operation of 'add'
                        if (mGroup != null) {
                            Intent selectMember = new Intent(mContext, OrganizeGroupChatActivity.class);
                            // Copies the current member ids into an array so the picker receives
                            // the existing members.
                            String[] members = new String[mMemberIds.size()];
                            mMemberIds.toArray(members);
                            selectMember.putExtra("extra_members", members);
                            startActivityForResult(selectMember, REQUEST_ADD_GROUP_MEMBER);
                        }
                        break;
                    case 2:
                        // Handler the operation of 'delete'
                        Intent memberRemoveIntent = new Intent(mContext, GroupChatMembersActivity.class);
                        // Opens the member list in remove mode with the loaded members, then sets
                        // RESULT_OK and closes this screen.
                        memberRemoveIntent.putExtra("group_member_list_mode", GroupChatMembersActivity.MODE_REMOVE_MEMBER);
                        memberRemoveIntent.putParcelableArrayListExtra("members", (ArrayList<? extends Parcelable>) mMembers);
                        memberRemoveIntent.putExtra("group_id", mGroupId);
                        memberRemoveIntent.putExtra("group_owner", mGroup.getOwner());
                        startActivity(memberRemoveIntent);
                        setResult(RESULT_OK);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // A finger lift on the grid while remove mode is on switches remove mode off. Returning
        // true consumes the event, so the grid does not also treat the lift as an item click.
        mGvMembers.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean consumed = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // 点击空白位置时，取消删除按钮
                        if (mMemberAdapter.getRemoving()) {
                            mMemberAdapter.setRemoving(false);
                            consumed = true;
                        }
                        break;
                }
                return consumed;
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
        // Sets each switch's initial state from what is stored: the conversation's pinned flag,
        // and whether the group id is in the saved do-not-disturb set.
        if (ChatUtils.getConversationOnTop(mConversation)) {
            mTogIsTop.setToggleOn(false);
        } else {
            mTogIsTop.setToggleOff(false);
        }
        if (PreferencesUtils.getChatDoNotDisturb(mContext).contains(mGroupId)) {
            mTogIsDoNotDisturb.setToggleOn(false);
        } else {
            mTogIsDoNotDisturb.setToggleOff(false);
        }
        mTogIsDoNotDisturb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Reads the stored id set, adds or removes this group, then saves the whole set.
                // Adding an id that is already there, or removing one that is absent, leaves the
                // set unchanged.
                Set<String> ids = PreferencesUtils.getChatDoNotDisturb(mContext);
                if (on) {
                    ids.add(mGroupId);
                } else {
                    ids.remove(mGroupId);
                }
                PreferencesUtils.saveChatDoNotDisturb(mContext, ids);
            }
        });
        // Shows the affiliation count until setViewByUserList puts in the loaded member count;
        // skipped while mGroup is null.
        EMGroup group = mGroup;
        if (group != null) {
            mTvShowAllMembers
                    .setText(String.format(getString(R.string.group_chat_show_all_members), group.getAffiliationsCount()));
        }
    }

    /**
     * Needs a non-null mGroup. The size line shows the member limit followed by 人, e.g. maxUsers
     * 200 shows "200人". The picture number parsed from the CSV description is mapped to a drawable
     * by ChatUtils.
     */
    private void setupViews() {
        mTvGroupName.setText(mGroup.getGroupName());
        mTvGroupSize.setText(mGroup.getMaxUsers() + "人");
        GroupDesc desc = GroupDesc.parseFromCsvString(mGroup.getDescription());
        mViewGroupPic.setImageResource(ChatUtils.getGroupPicRes(mContext, desc.getPic()));
    }

    /**
     * The name, picture and size rows get this listener only for the group owner, in
     * setViewByUser.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.rlyt_clear_chat_history:
                showClearDialog();
                break;

            case R.id.rlyt_show_all_members:
                if (mMembers != null) {
                    Intent intent1 = new Intent(mContext, GroupChatMembersActivity.class);
                    intent1.putExtra("group_member_list_mode", GroupChatMembersActivity.MODE_VIEW_MEMBERS);
                    intent1.putExtra("group_owner", mGroup.getOwner()).putExtra("user_id", me.getUserId());
                    intent1.putParcelableArrayListExtra("members", (ArrayList<? extends Parcelable>) mMembers);
                    startActivity(intent1);
                }
                break;

            case R.id.rlyt_set_group_name:
                intent = new Intent(this, ChangeGroupNameActivity.class);
                intent.putExtra("group_name", mGroup.getGroupName());
                startActivityForResult(intent, REQUEST_CHANGE_GROUP_NAME);
                break;

            case R.id.rlyt_set_group_pic:
                // Reads the current picture first, because a new menu is built with mCurrentPic as
                // its starting choice.
                mCurrentPic = ChatUtils.getGroupPicFromDesc(mGroup.getDescription());
                showMenu();
                break;

            case R.id.rlyt_set_group_size:
                Intent setGroupSize = new Intent(mContext, GroupSizeActivity.class);
                setGroupSize.putExtra("group_id", mGroupId)
                        .putExtra("group_size", mGroup.getMaxUsers())
                        .putExtra("group_name", mGroup.getGroupName())
                        .putExtra("GROUP_DESC", mGroup.getDescription());
                startActivityForResult(setGroupSize, REQUEST_CHANGE_GROUP_SIZE);
                break;

            case R.id.btn_exit_group:
                handleExitGroup();
                break;

            default:
                break;
        }
    }

    /**
     * Dims the window to alpha 0.7 while the bottom popup is open. On dismiss, alpha goes back to
     * 1 and mIconMenu is cleared, so the next open builds a fresh menu.
     */
    private void showMenu() {

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        if (mIconMenu == null)
            mIconMenu = new GroupIconMenu(mContext, mCurrentPic);
        // 设置弹出菜单的弹出位置为屏幕底部
        mIconMenu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mIconMenu.showAtLocation((View) findViewById(R.id.view_title), Gravity.BOTTOM, 0, 0);

        mIconMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIconMenu = null;
                getWindow().getAttributes().alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * cancel(false) lets a running doInBackground finish, but AsyncTask then skips onPostExecute,
     * so no UI or message work runs after the screen is gone.
     */
    @Override
    protected void onDestroy() {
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
        mPresenter.destroy();
    }

    /**
     * Needs me to be set. With no group, getUserId().equals(null) is false, so the user is treated
     * as not the owner.
     */
    private boolean isGroupOwner() {
        return me.getUserId().equals(mGroup == null ? null : mGroup.getOwner());
    }

    /**
     * Takes the selected user ids. The owner adds them directly and any other member sends
     * invites. On success it reloads the members and posts a join message built from mMemberNames.
     */
    class AddMember extends AsyncTask<String, String, Boolean> {
        String[] memberIds;

        @Override
        protected void onPreExecute() {
            showProgress(null);
        }

        @Override
        protected Boolean doInBackground(String[] params) {
            boolean success;
            try {
                memberIds = params;
                // Runs on the background thread and reads mGroup there, which QueryGroup may also
                // be replacing.
                if (isGroupOwner()) {
                    EMGroupManager.getInstance().addUsersToGroup(mGroup.getGroupId(), params);
                } else {
                    EMGroupManager.getInstance().inviteUser(mGroup.getGroupId(), memberIds, null);
                }
                success = true;
            } catch (EaseMobException e) {
                Log.e(TAG, "EaseMobException", e);
                success = false;
            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            dismissProgress();
            if (result) {
                mPresenter.handleQueryMembers(mGroup.getId());

                handleSendMemberChangeMessage("加入了群聊");
            } else {
                showToast("添加成员失败");
            }
        }
    }

    /**
     * Returns the removed user's id, or null on failure. Only the owner issues the removal, so for
     * anyone else the result is null and the failure toast appears.
     */
    class RemoveMember extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            showProgress(null);

        }

        @Override
        protected String doInBackground(String[] params) {
            String removedUserId = null;
            try {
                if (isGroupOwner()) {
                    EMGroupManager.getInstance().removeUserFromGroup(mGroup.getGroupId(), params[0]);
                    removedUserId = params[0];
                }
            } catch (EaseMobException e) {
                Log.e(TAG, "EaseMobException", e);
            }
            return removedUserId;
        }

        @Override
        protected void onPostExecute(String result) {
            dismissProgress();
            if (result != null) {
                mPresenter.handleQueryMembers(mGroup.getId());
                handleSendMemberChangeMessage("被移出了群聊");
            } else {
                showToast("删除成员失败");
            }
        }
    }

    /**
     * The owner exits and deletes the group; any other member only exits. On success it opens
     * MainActivity with extra "fragment" set to 2.
     */
    class ExitGroupTask extends AsyncTask<String, String, Boolean> {

        @Override
        protected Boolean doInBackground(String[] params) {
            boolean success;
            try {
                if (isGroupOwner()) {
                    EMGroupManager.getInstance().exitAndDeleteGroup(params[0]);
                } else {
                    EMGroupManager.getInstance().exitFromGroup(params[0]);
                }

                success = true;
            } catch (EaseMobException e) {
                Log.e(TAG, "EaseMobException", e);
                success = false;
            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                Intent backIntent = new Intent(mContext, MainActivity.class);
                backIntent.putExtra("fragment", 2);
                startActivity(backIntent);
            } else {
                showToast("退出失败");
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_ADD_GROUP_MEMBER:
                if (resultCode == RESULT_OK) {
                    mAddMemberTask = new AddMember();
                    // mMemberNames is set after execute, but onPostExecute, which reads it, runs
                    // later on this same UI thread, so the names are in place by then.
                    mAddMemberTask.execute(data.getStringArrayExtra("member_ids"));
                    mMemberNames = data.getStringArrayExtra("member_nicknames");
                }
                break;

            case REQUEST_REMOVE_MEMBER:
                if (resultCode == RESULT_OK) {
                    // Only reloads the member list; no group message is sent for this result.
                    mPresenter.handleQueryMembers(mGroup.getId());

                }
                break;

            case REQUEST_CHANGE_GROUP_TYPE:
                if (resultCode == RESULT_OK) {
                    GroupDesc desc = GroupDesc.parseFromCsvString(mGroup.getDescription());
                    desc.setType(data.getStringExtra("type"));
                    String content = me.getNickname() + "修改群类型为“"
                            + ChatUtils.getGroupTypeFromDesc(desc.toCsvString()) + "”";
                    // The message text shows the group type read back from the rewritten
                    // description.
                    mPresenter.handleChangeGroupDesc(desc.toCsvString(), content, mGroup);
                }
                break;
            case REQUEST_CHANGE_GROUP_SIZE:
                if (resultCode == RESULT_OK) {
                    // A missing "group_size" reads as 0 and skips the message, but the group is
                    // still refreshed from the server. Example: 500 produces "…增加到500人".
                    int groupSize = data.getIntExtra("group_size", 0);
                    if (groupSize != 0) {
                        GroupDesc desc = GroupDesc.parseFromCsvString(mGroup.getDescription());
                        desc.setType(data.getStringExtra("type"));
                        String content = me.getNickname() + "将群上限增加到" + groupSize + "人";
                        mPresenter.sendGroupMessage(ChatUtils.buildTextMessage(content), mGroup, me, mConversation);
                    }
                    mQueryGroupTask = new QueryGroup();
                    mQueryGroupTask.execute(mGroup.getGroupId(), "0");
                }
                break;
            case REQUEST_CHANGE_GROUP_NAME:
                if (resultCode == RESULT_OK) {
                    String groupName = data.getStringExtra("group_name");
                    // The rename runs only when the returned name differs from the current one, so
                    // confirming without a change does nothing.
                    if (!groupName.equals(mGroup.getGroupName())) {
                        mChangeGroupNameTask = new ChangeGroupName();
                        mChangeGroupNameTask.execute(mGroup.getGroupId(), groupName);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Takes the group id and the new name. It returns the new name on success, or null when the
     * SDK throws.
     */
    class ChangeGroupName extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            String newName = null;
            try {
                EMGroupManager.getInstance().changeGroupName(params[0], params[1]);
                newName = params[1];
            } catch (EaseMobException e) {
                Log.e(TAG, "", e);
            }
            return newName;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                setResult(RESULT_OK);
                String content = me.getNickname() + "修改群名为\"" + result + "\"";
                mPresenter.sendGroupMessage(ChatUtils.buildTextMessage(content), mGroup, me, mConversation);
                mQueryGroupTask = new QueryGroup();
                mQueryGroupTask.execute(mGroup.getGroupId(), "0");
            } else {
                showToast("修改失败");
            }
        }

    }

    /**
     * Takes the group id and a flag, where "1" also reloads the member list. Success requires a
     * non-null group from the server, which is also written to the local store.
     */
    class QueryGroup extends AsyncTask<String, String, Boolean> {
        private boolean isRequery = false;

        @Override
        protected Boolean doInBackground(String... params) {
            boolean success = false;
            isRequery = "1".equals(params[1]);
            try {
                mGroup = EMGroupManager.getInstance().getGroupFromServer(params[0]);
                if (mGroup != null) {
                    EMGroupManager.getInstance().createOrUpdateLocalGroup(mGroup);
                    success = true;
                }
            } catch (EaseMobException e) {
                Log.e(TAG, "", e);
            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                // Refreshes the member ids and header views from the new group data.
                mMemberIds = mGroup.getMembers();
                setupViews();
                if (isRequery) {
                    mPresenter.handleQueryMembers(mGroup.getId());
                }
            }
        }
    }

    /**
     * Joins the names with "、" and appends the suffix. Example: ["A","B"] with "加入了群聊" becomes
     * "A、B加入了群聊". Does nothing when there are no names, and clears them after sending so a later
     * call cannot repeat the message.
     */
    private void handleSendMemberChangeMessage(String string) {
        if (mMemberNames == null || mMemberNames.length <= 0) {
            return;
        }

        setResult(RESULT_OK);
        String content = StringUtils.join("、", mMemberNames) + string;

        mPresenter.sendGroupMessage(ChatUtils.buildTextMessage(content), mGroup, me, mConversation);
        mMemberNames = null;
    }

    /**
     * On confirm the conversation's history is cleared by its user name. The result code stays
     * RESULT_CLEAR_HISTORY unless the second clearConversation call returns true; then it becomes
     * RESULT_OK and a toast is shown.
     */
    private void showClearDialog() {
        final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
        dialog.setMessage("确定清空聊天记录？");
        dialog.setConfirmClickListener(view -> {
            EMChatManager.getInstance().clearConversation(mConversation.getUserName());
            setResult(RESULT_CLEAR_HISTORY);

            boolean cleared = EMChatManager.getInstance().clearConversation(mConversation.getUserName());
            if (cleared) {
                setResult(RESULT_OK);
                showToast("已删除聊天记录");
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The prompt text depends on ownership. On confirm, the leave message is posted under the
     * user's own nickname before the exit task is started.
     */
    private void handleExitGroup() {
        final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
        dialog.setMessage(isGroupOwner() ? "确定解散？" : "确定退出？");
        dialog.setConfirmClickListener(view -> {
            mExitGroupTask = new ExitGroupTask();
            mMemberNames = new String[] {me.getNickname()};
            handleSendMemberChangeMessage("离开了群聊");
            mExitGroupTask.execute(mGroup.getGroupId());
        });
        dialog.show();
    }

    private void showAllMembers(boolean showAll) {
        mRlytShowAllMembers.setVisibility(View.VISIBLE);
    }

    @Override
    public Context context() {
        return this;
    }

    /**
     * Presenter callback. The loaded list's size replaces the affiliation count shown by
     * initViews, e.g. 12 members formats the string with 12. mMemberAdapter is created in
     * initViews, so this callback relies on setViewByUser having run first.
     */
    @Override
    public void setViewByUserList(List<UserModel> list) {
        mMemberAdapter.setDataForGroupChat(list);
        mMembers = list;
        mTvShowAllMembers.setText(String.format(getString(R.string.group_chat_show_all_members), list.size()));
    }

    /**
     * Presenter callback after a description change. It refreshes the group, posts content only
     * when it is non-empty (a picture change passes null), and marks the result OK for the caller.
     */
    @Override
    public void editGroupInfoSuccess(String content) {
        mQueryGroupTask = new QueryGroup();
        mQueryGroupTask.execute(mGroup.getGroupId(), "0");
        if (!TextUtils.isEmpty(content)) {
            mPresenter.sendGroupMessage(ChatUtils.buildTextMessage(content), mGroup, me, mConversation);
        }
        setResult(RESULT_OK);
    }

    /**
     * For the owner, the name, picture and size rows become clickable, their arrows show, and the
     * button reads as dissolve; for other members they are disabled and hidden. It then builds the
     * remaining views and, as initAdapter does, queries the members and starts another server
     * refresh.
     */
    @Override
    public void setViewByUser(UserModel user) {
        me = user;
        mBtnExitGroup = (Button) findViewById(R.id.btn_exit_group);
        if (isGroupOwner()) {
            findViewById(R.id.rlyt_set_group_name).setClickable(true);
            findViewById(R.id.rlyt_set_group_pic).setClickable(true);
            findViewById(R.id.rlyt_set_group_size).setClickable(true);
            findViewById(R.id.rlyt_set_group_name).setOnClickListener(this);
            findViewById(R.id.rlyt_set_group_pic).setOnClickListener(this);
            findViewById(R.id.rlyt_set_group_size).setOnClickListener(this);
            findViewById(R.id.iv_navigate_group_name).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_navigate_group_pic).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_navigate_group_size).setVisibility(View.VISIBLE);
            mBtnExitGroup.setText("解散群");
        }else {
            findViewById(R.id.rlyt_set_group_name).setClickable(false);
            findViewById(R.id.rlyt_set_group_pic).setClickable(false);
            findViewById(R.id.rlyt_set_group_size).setClickable(false);
            findViewById(R.id.iv_navigate_group_name).setVisibility(View.GONE);
            findViewById(R.id.iv_navigate_group_pic).setVisibility(View.GONE);
            findViewById(R.id.iv_navigate_group_size).setVisibility(View.GONE);
            mBtnExitGroup.setText("退出群");
        }
        initViews();

        if (mGroup != null) {
            mMemberIds = mGroup.getMembers();
            mPresenter.handleQueryMembers(mGroup.getId());
        }

        // 尝试从服务器获得群资料
        mQueryGroupTask = new QueryGroup();
        mQueryGroupTask.execute(mGroupId, "0");
    }

}
