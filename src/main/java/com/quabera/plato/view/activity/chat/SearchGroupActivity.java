/*
 * Shows a searchable list of the user's group chats: the presenter hands the full list to
 * mRawData, and each edit of the search box filters it into mSearchResult, which the adapter
 * displays. Tapping a result does one of two things: when the activity was started with from set
 * to "invite", it invites that group into the chat room saved in preferences; otherwise it opens
 * the group's chat screen. The intent extras type, user_id and from are read once in onCreate, and
 * they decide the query and the click behaviour. The list stays empty until text is typed, since
 * only the text watcher sets the adapter.
 */
package com.quabera.plato.view.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.ChatGroupModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.SearchGroupPresenter;
import com.quabera.plato.util.CharacterParser;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.chat.ISearchGroupView;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoSearchView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索群聊
 */
public class SearchGroupActivity extends BaseActivity implements ISearchGroupView {

    /**
     * 获取群聊列表类型
     */
    public static final String TYPE_ALL = "1";
    /**
     * Another value for the "type" extra; this class never reads it itself and only forwards
     * whatever type string arrives on to the presenter.
     */
    public static final String TYPE_PUBLIC_ONLY = "2";

    @Inject
    SearchGroupPresenter mPresenter;

    @BindView(R.id.view_search)
    PlatoSearchView mViewSearch;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    @BindView(R.id.lv_address_book)
    ListView mLvGroup;

    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    GroupChatAdapter mAdapter;

    //搜索结果
    protected List<ChatGroupModel> mSearchResult = new ArrayList<>();

    //原始数据
    protected List<ChatGroupModel> mRawData = new ArrayList<>();
    private String mType;
    private String mUserId;
    private String mFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Views are bound and the presenter injected before setView, so any presenter callback
        // finds both ready; initView then relies on them and on the extras read just below.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        mType = getIntent().getStringExtra("type");
        mUserId = getIntent().getStringExtra("user_id");
        mFrom = getIntent().getStringExtra("from");
        initView();
    }

    private void initView() {
        mAdapter = new GroupChatAdapter();
        // The clear button starts hidden because the box starts empty; from then on the text
        // watcher toggles it.
        mIvDelete.setVisibility(View.GONE);
        mIvDelete.setOnClickListener(view -> mViewSearch.setText(""));
        mTvCancel.setOnClickListener(view -> finish());
        // The request is sent before the watcher is attached, and filtering reads mRawData at each
        // edit, so a list that arrives later still counts from the next keystroke on.
        handleGetGroupList();
        mViewSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    //将x按钮隐藏
                    mIvDelete.setVisibility(View.GONE);
                    // After the first call, mSearchResult is the same list the adapter holds, so
                    // clearing it and handing it back refreshes the shown list in place.
                    mSearchResult.clear();
                    mAdapter.setDataForSearchResult(mSearchResult);
                    mLvGroup.setAdapter(mAdapter);
                } else {
                    //这里填写过滤操作, : 用EditText的内容作为条件，过滤原始数据
                    //将x按钮显示
                    mIvDelete.setVisibility(View.VISIBLE);
                    mSearchResult.clear();
                    for (ChatGroupModel contact : mRawData) {
                        // Matching also checks the value returned by getSelling for the name. The
                        // typed text is lower-cased for the lower-cased forms, so "Ab" matches
                        // "ab" and "AB" alike.
                        String sortString = CharacterParser.getInstance().getSelling(contact.getName());
                        // A group is kept if any of the four checks holds; for example, typing
                        // "ab" keeps a group named "Abc" through the lower-case name check.
                        if ((contact.getName().toLowerCase().contains(s.toString().toLowerCase())) || (contact.getName().toUpperCase().contains(s)) ||
                            (sortString.toUpperCase().contains(s)) || (sortString.toLowerCase().contains(s.toString().toLowerCase()))) {
                            mSearchResult.add(contact);
                        }
                    }
                    mAdapter.setDataForSearchResult(mSearchResult);
                    mLvGroup.setAdapter(mAdapter);
                }
            }
        });
        mLvGroup.setOnItemClickListener((parent, view, position, id) -> {
            // The item comes from the adapter, so position indexes the current search results, not
            // mRawData.
            ChatGroupModel group = (ChatGroupModel) parent.getAdapter().getItem(position);
            if ("invite".equals(mFrom)) {
                // Invite mode needs a "user" parcelable extra for the inviter's id and nickname;
                // the room id and room name come from preferences, not from the intent.
                UserModel me = getIntent().getParcelableExtra("user");
                String currentUserId = me.getUserId();
                String currentUserName = me.getNickname();
                String ChatRoomName = PreferencesUtils.getChatRoomName(SearchGroupActivity.this);
                String ChatRoomId = PreferencesUtils.getChatRoomId(SearchGroupActivity.this);
                // 邀请联系人群聊
                ChatUtils.handleInviteToChatRoom(group.getId(), currentUserId, currentUserName,
                                                 ChatRoomName, ChatRoomId, true, new ChatUtils.StatusListener() {
                            @Override
                            public void success() {
                                // runOnUiThread posts the toast to the main thread, so the status
                                // callback may fire from any thread.
                                runOnUiThread(() -> showToast("邀请成功！"));
                            }

                            @Override
                            public void fail() {
                                runOnUiThread(() -> showToast("邀请失败！"));
                            }
                        });
            } else {
                Intent groupChat = new Intent(SearchGroupActivity.this, GroupChatActivity.class);
                groupChat.putExtra("extra_group_id", group.getId());
                startActivity(groupChat);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    private void handleGetGroupList() {
        // 获取群聊列表
        String s = (mType == null ? TYPE_ALL : mType);
        mPresenter.handleGetGroupList(mUserId, s);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void setViewByGroupChatList(List<ChatGroupModel> groups) {
        // Stores the list reference as given; it is read only when the search text next changes.
        mRawData = groups;
    }

    class GroupChatAdapter extends BaseAdapter {


        private List<ChatGroupModel> mGroups = new ArrayList<>();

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
            // Positions double as ids, so ids shift whenever the result list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_friend, parent, false);
                holder = new ViewHolder();
                holder.vAvatar = (AvatarWidget) convertView.findViewById(R.id.view_avatar);
                holder.vName = (NicknameWidget) convertView.findViewById(R.id.view_name);
                // The intimacy label is hidden once, at inflation; recycled rows keep that state,
                // so the reuse branch need not repeat it.
                convertView.findViewById(R.id.tv_intimacy).setVisibility(View.GONE);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ChatGroupModel group = getItem(position);
            // A group named "Team" with 5 members shows as "Team(5)".
            String name = group.getName() + "(" + group.getMemberTotal() + ")";
            holder.vName.setText(name);
            // The default avatar is set first so that a recycled row never keeps the previous
            // group's picture when getGroupPicRes returns 0.
            holder.vAvatar.setAvatar(R.drawable.news_group_head_0);
            final int resID = ChatUtils.getGroupPicRes(mContext, group.getDescription());
            if (resID != 0) {
                holder.vAvatar.setAvatar(resID);
            }
            return convertView;
        }

        public void setDataForSearchResult(List<ChatGroupModel> contacts) {
            // Keeps the caller's list rather than a copy, then asks the list view to redraw.
            this.mGroups = contacts;
            notifyDataSetChanged();
        }

        class ViewHolder {
            AvatarWidget vAvatar;
            NicknameWidget vName;
        }
    }
}
