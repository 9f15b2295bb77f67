/*
 * Shows a chat room's details: a grid of its members, a show-all link, and rows to invite friends,
 * bookmark the room and leave it. An injected presenter queries the members and the current user
 * and reports back through setViewByUserList, setViewByUser and the bookmark and leave callbacks.
 * Click handling is wired only once setViewByUser arrives, so the rows do nothing until the
 * current user is known. The bookmark flag and the joined room's id, name and member count live in
 * PreferencesUtils, which this screen both reads and rewrites.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.ChatRoomDetailPresenter;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.adapters.ChatMemberAdapter;
import com.quabera.plato.view.iview.chat.IChatRoomDetailView;
import com.quabera.plato.view.widget.MyGridView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatRoomDetailActivity extends BaseActivity implements View.OnClickListener, IChatRoomDetailView {

    //Context
    protected Context mContext = this;
    // 当前用户
    private UserModel me;
    // 聊天室id
    private String    mChatRoomId;
    private EMChatRoom mChatRoom;
    /**
     * Read once in onCreate and used only to pick the first bookmark label; clicks read the
     * preference again.
     */
    private String    mIsFavorite;

    /**
     * Starts empty and is replaced by the list from setViewByUserList; the show-all row passes it
     * on as a parcelable list.
     */
    private                List<UserModel> mMembers       = new ArrayList<>();
    @Inject ChatRoomDetailPresenter        mPresenter;
    private ChatMemberAdapter              mMemberAdapter;

    //布局资源
    @BindView(R.id.view_chatroom_title) PlatoTitleBar    mTitleBar;
    @BindView(R.id.gv_chatroom_members) MyGridView       mGvMembers;
    @BindView(R.id.tv_show_all_chatroom_member) TextView mTvShowAllMembers;
    @BindView(R.id.rlyt_show_all_chatroom_members) RelativeLayout mRlytShowAllMembers;
    @BindView(R.id.tv_bookmark) TextView mTvBookmark;
    @BindView(R.id.rlyt_leave_room) RelativeLayout          mRlytLeaveRoom;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatroom_detail);
        ButterKnife.bind(this);
        mChatRoomId = getIntent().getStringExtra("chatroom_id");
        mIsFavorite = PreferencesUtils.getIsFavorite(this);
        // The presenter exists only after injection, so setView has to follow this line.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        // initAdapter checks mChatRoom for null and passes a null owner in that case.
        mChatRoom = EMChatManager.getInstance().getChatRoom(mChatRoomId);
        // me is still null here, so the adapter is built without the current user; the room grid
        // (setDataForChatRoom) never reads it.
        initAdapter();
        //获取当前用户，回调中初始化me
        mPresenter.handleGetCurrentUser();
    }

    //初始化适配器，设置房主
    private void initAdapter() {
        mMemberAdapter = new ChatMemberAdapter(
                mContext,
                mChatRoom == null ? null : mChatRoom.getOwner(),
                me);
        mGvMembers.setAdapter(mMemberAdapter);
        // The members query starts only after the adapter is assigned, so setViewByUserList has an
        // adapter to fill.
        mPresenter.handleQueryMembers(mChatRoomId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击显示所有成员
            case R.id.rlyt_show_all_chatroom_members:
                if (mMembers != null) {
                    Intent allMembers = new Intent(mContext, GroupChatMembersActivity.class);
                    allMembers.putExtra("group_member_list_mode", GroupChatMembersActivity.MODE_CHATROOM_MEMBER);
                    allMembers.putExtra("user_id", me.getUserId());
                    allMembers.putParcelableArrayListExtra("members", (ArrayList) mMembers);
                    startActivity(allMembers);
                }
                break;
            //邀请朋友按钮点击事件
            case R.id.rlyt_invite_friends:
                // leaveChatRoom clears both the stored id and name, so after leaving, this row
                // does nothing.
                if (PreferencesUtils.getChatRoomId(this) != null &&
                        PreferencesUtils.getChatRoomName(this) != null) {
                    Intent intent = new Intent(this, ChatRoomInviteActivity.class);
                    intent.putExtra("user", me);
                    intent.putExtra("is_invite", true);
                    startActivity(intent);
                }
                break;
            //加入收藏
            case R.id.rlyt_bookmark_room:
                // Reads the stored flag at click time rather than mIsFavorite, so it follows the
                // updates made by the bookmark callbacks: "1" removes the favorite, and any other
                // value, including null, adds it.
                if ("1".equals(PreferencesUtils.getIsFavorite(this))) {
                    mPresenter.handleDelFavorite(mChatRoomId);
                } else {
                    mPresenter.handleAddFavorite(mChatRoomId);
                }
                break;

            //退出聊天室
            case R.id.rlyt_leave_room:
                showLeaveChatRoomDialog();
                break;

            default:
                break;
        }
    }

    /**
     * 显示确认离开房间dialog
     */
    private void showLeaveChatRoomDialog() {
        final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
        dialog.setMessage("是否退出聊天室?");
        dialog.setConfirmClickListener(v -> {
            leaveChatRoom();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 离开聊天室的逻辑
     */
    private void leaveChatRoom() {
        // 将发布或者加入的房间id存为null
        if (!TextUtils.isEmpty(mChatRoomId)) {
            // An empty or null room id skips the whole step, so nothing is cleared or sent.
            PreferencesUtils.saveChatRoomId(this, null);
            PreferencesUtils.saveChatRoomName(this, null);

            // The stored id and name are cleared and the countdown flag is set before the leave
            // request goes out, whatever that request returns.
            PreferencesUtils.saveChatRoomNeedCountdown(this, true);
            mPresenter.handleLeaveRoom(mChatRoomId);
        }
    }

    @Override
    public Context context() {
        return mContext;
    }

    @Override
    public Activity activity() {
        return this;
    }

    @Override
    public void setViewByUserList(List<UserModel> userModels) {
        mMembers = userModels;
        // 设置房间成员
        mMemberAdapter.setDataForChatRoom(userModels);
        // The count in the label comes from the stored room count, not from the size of
        // userModels.
        mTvShowAllMembers.setText(String.format(getString(R.string.room_chat_show_all_members),
                PreferencesUtils.getChatRoomCount(this)));
    }

    @Override
    public void cancelBookMarkSuccess() {
        Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
        // Storing "0" sends the next bookmark click down the add path; AddBookMarkSuccess stores
        // "1" for the opposite.
        PreferencesUtils.saveIsFavorite(this, "0");
        mTvBookmark.setText("收藏");
    }

    @Override
    public void AddBookMarkSuccess() {
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        PreferencesUtils.saveIsFavorite(this, "1");
        mTvBookmark.setText("取消收藏");
    }

    @Override
    public void leaveRoomSuccess() {
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void setViewByUser(final UserModel me) {
        // The click handlers that use me are attached only after this assignment, in initViews.
        this.me = me;
        initViews();
    }

    private void initViews() {
        //退出房间按钮
        mRlytLeaveRoom.setOnClickListener(this);

        // 邀请朋友
        findViewById(R.id.rlyt_invite_friends).setOnClickListener(this);
        // 收藏房间
        findViewById(R.id.rlyt_bookmark_room).setOnClickListener(this);

        mTitleBar.setLeftBtnClickListener(v -> {
            onBackPressed();
        });
        // Only "0" shows the add label; "1", null or any other value shows the cancel label.
        if ("0".equals(mIsFavorite)) {
            mTvBookmark.setText("收藏");
        } else {
            mTvBookmark.setText("取消收藏");
        }
        // 设置gv没有拖动状态
        mGvMembers.setOnTouchListener((v, event) -> {
            // On ACTION_UP in removing mode, the touch ends that mode and is consumed, so the lift
            // does not also reach a member cell. Every other event returns false and goes to the
            // grid as usual.
            boolean ret = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (mMemberAdapter.getRemoving()) {
                        mMemberAdapter.setRemoving(false);
                        ret = true;
                    }
                    break;
            }
            return ret;
        });

        // 显示所有的成员点击事件
        mRlytShowAllMembers.setOnClickListener(this);
        // Sets the same label as setViewByUserList, so it is filled even before the members
        // callback arrives.
        mTvShowAllMembers.setText(String.format(getString(R.string.room_chat_show_all_members),
                PreferencesUtils.getChatRoomCount(this)));
    }
}
