/*
 * Lists chat groups and routes a tap on a group according to how the screen was opened. onCreate
 * injects the presenter, attaches this view, requests the current user, reads the intent extras,
 * binds the views, then initView wires the search box, title, adapter and click handler and
 * requests the group list. The presenter answers through setViewsByMe and setViewByGroupChatList.
 * A tap either sends an invite, returns the group to the caller, opens the public group's members,
 * or opens the group chat.
 */
package com.quabera.plato.view.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.Gender;
import com.quabera.plato.model.chat.ChatGroupModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.GroupChatListPresenter;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.chat.IGroupChatListView;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoSearchView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupChatListActivity extends BaseActivity implements IGroupChatListView{

    /**
     * Type sent to the presenter. It is also the value used when no "type" extra is given.
     */
    public static final String TYPE_ALL ="1";

    /**
     * Changes the title and makes a tap open the member list instead of the chat.
     */
    public static final String TYPE_PUBLIC_ONLY ="2";

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.lv_group_chat)
    ListView mLvGroupChat;
    @BindView(R.id.view_search)
    PlatoSearchView viewSearch;

    @Inject
    GroupChatListPresenter mPresenter;

    private GroupChatAdapter mAdapter;
    /**
     * Comes from the "select_mode" extra. When it is true, a tap returns the group to the caller
     * instead of opening it.
     */
    private boolean mIsSelectMode;
    /**
     * onActivityResult reloads the list only for this request code with RESULT_OK.
     */
    private static final int REQUEST_DETAIL = 1;
    private String mType;
    private String mUserId;
    /**
     * Null until the presenter calls setViewsByMe. It is forwarded to the search screen even if it
     * is still null.
     */
    private UserModel me;
    private int VIEW_TYPE_GROUP = R.id.type_group;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_list);
        // Injection must come before the next line, which uses mPresenter.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        // The current user arrives later through setViewsByMe.
        mPresenter.handleGetCurrentUser();
        mIsSelectMode = getIntent().getBooleanExtra("select_mode", false);
        mType = getIntent().getStringExtra("type");
        mUserId = getIntent().getStringExtra("user_id");
        // Binding must come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    private void initView() {
        viewSearch.setOnClickListener(v->{
            Intent intent = new Intent(this, SearchGroupActivity.class);
            // Forwards this screen's type, origin and user id, plus the current user, to the
            // search screen, with "is_invite" set to "0".
            intent.putExtra("is_invite", "0").putExtra("type", mType).putExtra("from", getIntent().getStringExtra("from"))
                    .putExtra("user", me).putExtra("user_id", mUserId);
            startActivity(intent);
        });
        // The title is replaced only for public-only mode. Otherwise the layout's title stays.
        if (TYPE_PUBLIC_ONLY.equals(mType)) {
            mTitleBar.setTitle("公开群");
        }
        mTitleBar.setLeftBtnClickListener(v -> {
                        onBackPressed();
                }
        );
        mAdapter = new GroupChatAdapter();
        mLvGroupChat.setAdapter(mAdapter);
        mLvGroupChat.setOnItemClickListener((parent, view, position, id) -> {
            ChatGroupModel group = (ChatGroupModel) parent.getAdapter().getItem(position);
            // "me" is null if the current user has not loaded yet, which throws here.
            if ("invite".equals(getIntent().getStringExtra("from"))) {
                String currentUserId = me.getUserId();
                String currentUserName = me.getNickname();
                // The chat room's name and id come from preferences, not from the intent.
                String ChatRoomName = PreferencesUtils.getChatRoomName(this);
                String ChatRoomId = PreferencesUtils.getChatRoomId(this);
                ChatUtils.handleInviteToChatRoom(group.getId(), currentUserId, currentUserName, ChatRoomName, ChatRoomId, true, new ChatUtils.StatusListener() {
                    @Override
                    public void success() {
                        // runOnUiThread makes sure the toast is shown on the main thread,
                        // whichever thread calls the listener back.
                        runOnUiThread(() -> showToast("邀请成功！"));
                    }

                    @Override
                    public void fail() {
                        runOnUiThread(() -> showToast("邀请失败！"));
                    }
                });
            } else if (mIsSelectMode) {
                Intent data = new Intent();
                data.putExtra("group_id", group.getId());
                data.putExtra("chat_group", group);
                // The literal result code 5 is used, not RESULT_OK, so the caller must check for
                // 5. The data carries both the id and the whole group.
                setResult(5, data);
                finish();
            } else if (TYPE_PUBLIC_ONLY.equals(mType)) {
                Intent viewMembers = new Intent(mContext, GroupChatMembersActivity.class);
                viewMembers.putExtra("group_member_list_mode", GroupChatMembersActivity.MODE_PUBLIC_GROUP_MEMBER);
                viewMembers.putExtra("group_id", group.getId());
                startActivity(viewMembers);
            } else {
                Intent groupChat = new Intent(mContext, GroupChatActivity.class);
                groupChat.putExtra("extra_group_id", group.getId());
                startActivity(groupChat);
            }

        });

        handleGetGroupList();
    }

    private void handleGetGroupList() {
        // A missing type falls back to "1", the same value as TYPE_ALL.
        String s =mType==null?"1":mType;
        mPresenter.handleGetGroupList(mUserId,s);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void setViewByGroupChatList(List<ChatGroupModel> groups) {
        mAdapter.setData(groups);
    }

    @Override
    public void setViewsByMe(UserModel me) {
        this.me = me;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            handleGetGroupList();
        }
    }

    /**
     * Pull-to-refresh calls the presenter's refreshGroupList, and passes no user id or type.
     */
    protected SwipeRefreshLayout.OnRefreshListener setOnRefreshListener() {
        return () -> mPresenter.refreshGroupList();
    }


    /**
     * Row ids are simply positions. Each row uses the friend-item layout with the intimacy label
     * hidden.
     */
    class GroupChatAdapter extends BaseAdapter {

        private List<ChatGroupModel> mGroups;

        public GroupChatAdapter() {
            // Starts empty, so the list shows no rows before the presenter's data arrives.
            mGroups = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return mGroups.size();
        }

        @Override
        public ChatGroupModel getItem(int position) {
            return mGroups.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Views are inflated and looked up only for new rows. Recycled rows reuse the
            // ViewHolder stored in their tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_friend, parent, false);
                holder = new ViewHolder();
                holder.vAvatar = (AvatarWidget) convertView.findViewById(R.id.view_avatar);
                holder.vName = (NicknameWidget) convertView.findViewById(R.id.view_name);
                convertView.findViewById(R.id.tv_intimacy).setVisibility(View.GONE);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ChatGroupModel group = getItem(position);
            // A group named "Book club" with 12 members shows as "Book club(12)".
            String name = group.getName() + "(" + group.getMemberTotal() + ")";
            holder.vName.setText(name);
            holder.vName.setGender(Gender.NONE);
            // The default avatar is set first so that a recycled row does not keep the previous
            // group's picture when getGroupPicRes returns 0.
            holder.vAvatar.setAvatar(R.drawable.news_group_head_0);
            int resID = ChatUtils.getGroupPicRes(mContext, group.getDescription());
            if (resID != 0) {
                holder.vAvatar.setAvatar(resID);
            }

            return convertView;
        }

        public void setData(List<ChatGroupModel> groups) {
            // The list is stored by reference and must not be null, since getCount calls size() on
            // it.
            mGroups = groups;
            notifyDataSetChanged();
        }

        class ViewHolder {
            AvatarWidget vAvatar;
            NicknameWidget vName;
        }
    }
}
