/*
 * Lets the user search the contact list by typing, and acts on a tapped match in one of two modes
 * chosen by the "is_invite" extra. In onCreate the views are bound and the presenter is injected
 * and attached. It then asks the presenter for the current user, and initView wires the adapter
 * and listeners and starts an address book query. The presenter answers through setUserModel and
 * setViewByUserList, which fill `me` and mRawData. The text watcher filters mRawData into
 * mSearchResult, and the click handlers read `me`, so they rely on setUserModel having run first.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.SearchPresenter;
import com.quabera.plato.util.CharacterParser;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.DataCache;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.adapters.AddressBookAdapter;
import com.quabera.plato.view.iview.chat.ISearchView;
import com.quabera.plato.view.widget.PlatoSearchView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements ISearchView {
    @BindView(R.id.view_search) PlatoSearchView mViewSearch;
    @BindView(R.id.tv_cancel) TextView mTvCancel;
    @BindView(R.id.lv_address_book) ListView mLvAddressBook;
    @BindView(R.id.iv_delete) ImageView mIvDelete;

    @Inject
    SearchPresenter mPresenter;

    public static final int REQUEST_USER_HOME = 3;
    private String isInvite;
    private UserModel me;

    protected AddressBookAdapter mAdapter;
    /**
     * 原始数据,查询的时候从这里看
     */
    protected List<Friend> mRawData = new ArrayList<>();
    /**
     * Holds the current matches and is reused: each text change clears it and refills it.
     */
    protected List<Friend> mSearchResult = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The views must be bound before initView touches them.
        ButterKnife.bind(this);
       // The activity must be started with an extras bundle. The value "1" selects invite mode in
       // initView.
       isInvite = getIntent().getExtras().getString("is_invite");
        // mPresenter is only set here by injection, so this must come before setView below.
        getActivityComponent().inject(this);

        mPresenter.setView(this);

        // The result arrives through setUserModel and fills `me`, which the item click handlers
        // use.
        mPresenter.handleGetCurrentUser();

        initView();
    }

    private void initView() {
        mAdapter = new AddressBookAdapter(this);
        mLvAddressBook.setAdapter(mAdapter);
        mIvDelete.setVisibility(View.GONE);
        // Clearing the text fires afterTextChanged with an empty query, which hides this icon
        // again and empties the results.
        mIvDelete.setOnClickListener((view) -> mViewSearch.setText(""));

        // Cached contacts make searching possible before the presenter's query returns.
        mRawData = DataCache.getCachedContacts(this);
        mTvCancel.setOnClickListener((view) -> finish());

        mViewSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                /**
                 * 过滤筛选原始数据，为了保持原始不被污染
                 */
                if (TextUtils.isEmpty(s)) {
                    mIvDelete.setVisibility(View.GONE);
                    mSearchResult.clear();
                    mAdapter.setDataForSearchResult(mSearchResult);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                    mSearchResult.clear();
                    for (Friend contact : mRawData) {
                        /**
                         * 原始数据如果含有这个关键字・则添加
                         */
                        String chinese = CharacterParser.getInstance().getSelling(contact.getNickname());
                        // The query is lower-cased and matched against the lower-cased forms, so a
                        // mixed-case query such as "Ab" matches "AB" and "ab" alike.
                        String key = s.toString().toLowerCase();
                        // A contact matches if any one of the four checks holds. For example, the
                        // query "li" with the nickname "Li" matches because "li" contains "li".
                        if (contact.getNickname().toLowerCase().contains(key) || contact.getNickname().toUpperCase().contains(s)
                                || chinese.toUpperCase().contains(s) || chinese.toLowerCase().contains(key)) {
                            mSearchResult.add(contact);
                        }
                    }
                    mAdapter.setDataForSearchResult(mSearchResult);
                }
            }
        });

        mLvAddressBook.setLongClickable(true);
        // Any value other than "1", including a missing key, uses browse mode.
        if (!"1".equals(isInvite)){
            mLvAddressBook.setOnItemClickListener((parent, view, position, id) -> {
                Friend contact = (Friend) parent.getAdapter().getItem(position);
                // View type 0 opens the current user's group chat list. Every other type opens the
                // tapped contact's profile.
                switch (parent.getAdapter().getItemViewType(position)) {
                    case 0:
                        Intent groupChatList = new Intent(SearchActivity.this, GroupChatListActivity.class);
                        groupChatList.putExtra("user_id", me.getUserId());
                        groupChatList.putExtra("type", "1");
                        startActivity(groupChatList);
                        break;
                    default:
                        Intent intent = new Intent(SearchActivity.this, UserHomeActivity.class);
                        intent.putExtra("user_id", contact.getUserId());
                        // The profile is started with REQUEST_USER_HOME (3) as its request code.
                        startActivityForResult(intent,REQUEST_USER_HOME);
                        break;
                }
            });

            // The presenter delivers the address book through setViewByUserList.
            mPresenter.handleQueryAddressBook();
        }else {
            mLvAddressBook.setOnItemClickListener((parent, view, position, id) -> {
                switch (parent.getAdapter().getItemViewType(position)) {
                    case 0:
                        Intent groupChatList = new Intent(SearchActivity.this, GroupChatListActivity.class);
                        groupChatList.putExtra("user_id", me.getUserId());
                        groupChatList.putExtra("type", "1");
                        // This extra is the only difference from the group entry in browse mode.
                        groupChatList.putExtra("from", "invite");
                        startActivity(groupChatList);
                        break;
                    // View type 1 invites the tapped friend. Other types do nothing in this mode.
                    case 1:
                        Friend friend = (Friend) parent.getAdapter().getItem(position);
                        String currentUserId = me.getUserId();
                        String currentUserName = me.getNickname();
                        // The invite goes to the chat room whose name and id are stored in
                        // preferences.
                        String ChatRoomName = PreferencesUtils.getChatRoomName(this);
                        String ChatRoomId = PreferencesUtils.getChatRoomId(this);
                        ChatUtils.handleInviteToChatRoom(friend.getUserId(), currentUserId, currentUserName, ChatRoomName, ChatRoomId, false, new ChatUtils.StatusListener() {

                            @Override
                            public void success() {
                                // runOnUiThread shows the toast on the UI thread, whichever thread
                                // reports the outcome.
                                runOnUiThread(() -> showToast("邀请成功！"));
                            }

                            @Override
                            public void fail() {
                                runOnUiThread(() -> showToast("邀请失败！"));
                            }
                        });
                        break;
                }
            });

            mPresenter.handleQueryAddressBook();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released once the activity is torn down.
        mPresenter.destroy();
    }

    /**
     * Fills the adapter's address book data, which is separate from the search result data set by
     * the text watcher.
     */
    protected void setAdapter(final List<Friend> friendList) {
        mAdapter.setDataForAddressBook(friendList);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Activity activity() {
        return this;
    }

    @Override
    public void setUserModel(UserModel user) {
        this.me = user;
    }

    @Override
    public void setViewByUserList(List<Friend> friends) {
        if (friends.size() == 0) {
            // mRawData can be null here when the cache returned no list.
            if (null == mRawData) {
                mRawData = new ArrayList<>();
            }
            // An empty result is applied by clearing the list in place, showing it empty and
            // passing null to saveContactsJson.
            mRawData.clear();
            setAdapter(mRawData);
            DataCache.saveContactsJson(this, null);
        } else {
            // A non-empty result replaces the list that later text changes filter. The adapter is
            // not refreshed here.
            mRawData = friends;
        }
    }
}
