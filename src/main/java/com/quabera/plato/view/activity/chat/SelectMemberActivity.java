/*
 * Lets the user pick friends from the address book and returns their ids and names to the caller.
 * onCreate binds the views, injects and attaches the presenter, then asks it for the current user
 * and, through initAdapter, for the friend list. The presenter answers through setViewsByMe and
 * setViewByUserList, which fill me and mRawData. Typing in the search view filters mRawData into
 * mSearchResult, and clearing the text shows the full list again. The confirm button puts the
 * de-duplicated selection into the result intent.
 */
package com.quabera.plato.view.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.SelectMemberPresenter;
import com.quabera.plato.util.CharacterParser;
import com.quabera.plato.util.DataCache;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.adapters.AddressBookAdapter;
import com.quabera.plato.view.iview.chat.ISelectMemberView;
import com.quabera.plato.view.widget.PlatoSearchView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class SelectMemberActivity extends BaseActivity implements ISelectMemberView {

    @Inject SelectMemberPresenter mPresenter;

    @BindView(R.id.view_title) PlatoTitleBar mTitleBar;
    @BindView(R.id.view_search) PlatoSearchView mViewSearch;
    @BindView(R.id.lv_address_book) ListView mLvAddressBook;

    /**
     * Ids passed in through "extra_members", handed to the adapter as the preselected set; an
     * empty list when the extra is absent.
     */
    private List<String> mSelectedMembers;
    protected AddressBookAdapter mAdapter;
    /**
     * Full friend list from the presenter; the search loop always filters whatever list this field
     * holds at the moment of typing.
     */
    protected List<Friend> mRawData = new ArrayList<>();
    protected List<Friend> mSearchResult = new ArrayList<>();
    /**
     * Set only through setViewsByMe, so it stays null until the presenter answers; both the
     * group-chat row and the confirm button read it.
     */
    private UserModel me;

    /**
     * 加载获取用户的所有数据
     */

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organize_groupchat);
        // Binding comes first because mLvAddressBook, mTitleBar and mViewSearch are all used
        // further down in this method.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        mPresenter.handleGetCurrentUser();

        String[] members = getIntent().getStringArrayExtra("extra_members");
        mSelectedMembers = members == null ? new ArrayList<>() : Arrays.asList(members);
        // The adapter must exist before initAdapter requests the user list, because
        // setViewByUserList writes into it through setAdapter.
        mAdapter = new AddressBookAdapter(this);
        mLvAddressBook.setAdapter(mAdapter);
        initTitleBar();
        initAdapter();
        setAdapter(mRawData);

        mViewSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query restores the full list through the select-member data path rather
                // than the search-result path.
                if (TextUtils.isEmpty(s)) {
                    setAdapter(mRawData);
                } else {
                    // Results are rebuilt from scratch on every text change; for example, the
                    // nickname "Anna" matches the query "nn" through the lower-cased comparison.
                    mSearchResult.clear();
                    for (Friend contact : mRawData) {
                        String chinese = CharacterParser.getInstance().getSelling(contact.getNickname());
                        // The query is lower-cased for the lower-cased forms, so "Ab" matches
                        // "ab" and "AB" alike.
                        if (contact.getNickname().toLowerCase().contains(s.toString().toLowerCase()) || contact.getNickname()
                                .toUpperCase()
                                .contains(s) || chinese.toUpperCase().contains(s) || chinese.toLowerCase()
                                .contains(s.toString().toLowerCase())) {
                            mSearchResult.add(contact);
                        }
                    }
                    mAdapter.setDataForSearchResult(mSearchResult);
                }
            }
        });

    }

    private void initAdapter() {
        mLvAddressBook.setOnItemClickListener((parent, view, position, id) -> {
            // Rows of view type 2 open the group chat list for the current user; every other row
            // toggles that friend's checked state in the adapter.
            switch (parent.getAdapter().getItemViewType(position)) {
                case 2:
                    Intent groupChatList = new Intent(SelectMemberActivity.this, GroupChatListActivity.class);
                    groupChatList.putExtra("user_id", me.getUserId());
                    groupChatList.putExtra("type", "1");
                    startActivity(groupChatList);
                    break;
                default:
                    Friend user = mAdapter.getItem(position);
                    mAdapter.performUserCheck(user);
                    break;
            }
        });
        // Selection is switched on and the preselected ids are set before handleGetUserList is
        // called.
        mAdapter.setCanSelect(true);
        mAdapter.setSelectedMembers(mSelectedMembers);
        mPresenter.handleGetUserList();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    private void setAdapter(List<Friend> data) {
        // Defaults to true when the caller gives no "is_group" extra.
        Boolean haveGroup = getIntent().getBooleanExtra("is_group", true);
        if (haveGroup) {
            mAdapter.setDataForSelectMember(data);
        } else {
            mAdapter.setDataForSelectMember(data);
        }
    }

    private void initTitleBar() {
        mTitleBar.setTitle("选择好友");
        mTitleBar.addRightButton("确定");
        mTitleBar.addLeftButton(R.drawable.cancel_selector);
        mTitleBar.setLeftBtnClickListener(v -> finish());
        mTitleBar.setRightBtnClickListener(v -> {
            List<Friend> userModels = mAdapter.getSelectedMembers();
            // With nothing selected, a toast asks for at least one friend and the screen stays
            // open.
            if (userModels.isEmpty()) {
                showToast("请至少选择一个好友");
            } else {
                // Duplicate ids are dropped. The id and nickname arrays keep the same length and
                // order, so they can be matched up by index.
                List<String> userNames = new ArrayList<>();
                List<String> nicknames = new ArrayList<>();
                for (Friend chatMember : mAdapter.getSelectedMembers()) {
                    // The check is a linear search, so a selection of [A, B, A] yields ids [A, B]
                    // with the real names of the first A and of B.
                    if (!userNames.contains(chatMember.getUserId())) {
                        userNames.add(chatMember.getUserId());
                        nicknames.add(chatMember.getRealName());
                    }
                }
                if (!mAdapter.getSelectedMembers().isEmpty()) {
                    Intent data = new Intent();
                    // The current user is returned alongside the selection and is null if
                    // setViewsByMe has not run yet.
                    data.putExtra("user", me);
                    data.putExtra("member_ids", userNames.toArray(new String[userNames.size()]));
                    data.putExtra("member_nicknames", nicknames.toArray(new String[nicknames.size()]));
                    setResult(RESULT_OK, data);
                }
                finish();
            }
        });
    }

    @Override public Context context() {
        return this;
    }

    @Override public void setViewByUserList(List<Friend> userModels) {
        // An empty list clears mRawData in place, keeping the same list object, and passes null to
        // DataCache.saveContactsJson.
        if (userModels.size() == 0) {
            if (mRawData == null) {
                mRawData = new ArrayList<>();
            }
            mRawData.clear();
            setAdapter(mRawData);
            DataCache.saveContactsJson(this, null);
        } else {
            // A non-empty list becomes mRawData itself, not a copy.
            mRawData = userModels;
            setAdapter(mRawData);
        }
    }

    @Override public void setViewsByMe(UserModel me) {
        this.me = me;
    }
}
