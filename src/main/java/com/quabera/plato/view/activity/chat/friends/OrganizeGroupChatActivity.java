/*
 * Lets the user pick friends for a group chat: it lists friends with check marks, filters them by
 * typed text, and hands the chosen ids and names back to the caller. onCreate binds views, injects
 * the presenter, attaches itself as its view and asks it for the current user and the friend list.
 * The presenter answers through setViewsByMe and setViewByUserList, which fill me and mRawData.
 * Preselected entries arrive in the "extra_members" extra, and the confirm button returns the
 * choice with RESULT_OK.
 */
package com.quabera.plato.view.activity.chat.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.friend.OrganizeGroupChatPresenter;
import com.quabera.plato.util.CharacterParser;
import com.quabera.plato.util.DataCache;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.chat.GroupChatListActivity;
import com.quabera.plato.view.adapters.AddressBookAdapter;
import com.quabera.plato.view.iview.chat.friend.IOrganizeGroupChatView;
import com.quabera.plato.view.widget.PlatoSearchView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class OrganizeGroupChatActivity extends BaseActivity implements IOrganizeGroupChatView{

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.view_search)
    PlatoSearchView mViewSearch;
    @BindView(R.id.lv_address_book)
    ListView mLvAddressBook;

    @Inject
    OrganizeGroupChatPresenter mPresenter;

    private UserModel me;

    /**
     * Created in onCreate before initTitleBar and initAdapter, since both of them use it.
     */
    protected AddressBookAdapter mAdapter;
    /**
     * Full friend list that the search filters; setViewByUserList may replace it with the
     * presenter's list object.
     */
    protected List<Friend> mRawData = new ArrayList<Friend>();

    private List<String> mSelectedMembers; // 保存选中的人
    /**
     * Reused for every non-empty query: it is cleared and refilled on each text change.
     */
    protected List<Friend> mSearchResult = new ArrayList<Friend>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organize_groupchat);
        // Views must be bound before the adapter is set on mLvAddressBook, and injection must come
        // before mPresenter is first used.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        // 设置presenter中的view
        mPresenter.setView(this);
        // The answer arrives in setViewsByMe; me stays null until then.
        mPresenter.handleGetCurrentUser();

        String members[]= getIntent().getStringArrayExtra("extra_members");
        // A missing extra becomes an empty list, so the adapter always gets a non-null
        // preselection.
        mSelectedMembers = (null == members) ? new ArrayList<String>() : Arrays.asList(members);

        mAdapter = new AddressBookAdapter(this);
        mLvAddressBook.setAdapter(mAdapter);

        initTitleBar();
        initAdapter();
        // mRawData is still empty here; setViewByUserList fills the list once the presenter
        // answers.
        setAdapter(mRawData);

        mViewSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing the query puts the full list back instead of an empty result.
                if(TextUtils.isEmpty(s)){
                    setAdapter(mRawData);
                }else{

                    mSearchResult.clear();
                    for(Friend contact : mRawData){

                        // Pinyin spelling of the nickname, so a Latin-letter query can match a
                        // nickname written in Chinese characters.
                        String pinyinStr = CharacterParser.getInstance().getSelling(contact.getNickname());
                        // The query is matched against the nickname and its pinyin in both
                        // cases, lower-cased for the lower-case forms, so a mixed-case query such
                        // as "Li" matches too.
                        if(contact.getNickname().toLowerCase().contains(s.toString().toLowerCase()) || contact.getNickname().toUpperCase().contains(s) ||
                                pinyinStr.toUpperCase().contains(s) || pinyinStr.toLowerCase().contains(s.toString().toLowerCase())){
                            mSearchResult.add(contact);
                        }
                    }
                    // Only matching friends are shown; for example, typing "wa" keeps each friend
                    // whose nickname or pinyin contains "wa" in either case.
                    mAdapter.setDataForSearchResult(mSearchResult);
                }
            }
        });
    }

    private void initAdapter() {
        initTitleBar();
        mLvAddressBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // View type 2 is the group chat entry row; any other type is a friend row that
                // toggles selection.
                int itemViewType = parent.getAdapter().getItemViewType(position);
                switch (itemViewType){
                    case 2: // group chat entry row
                        Intent groupChatList = new Intent(OrganizeGroupChatActivity.this, GroupChatListActivity.class);
                        // Relies on setViewsByMe having run, since me is null before the presenter
                        // answers.
                        groupChatList.putExtra("user_id", me.getUserId());
                        groupChatList.putExtra("type", "1");
                        startActivity(groupChatList);
                        break;
                    default:
                        Friend user = mAdapter.getItem(position);
                        // The adapter keeps the check state; getSelectedMembers reads it back when
                        // the user confirms.
                        mAdapter.performUserCheck(user);
                        break;
                }

            }
        });

        mAdapter.setCanSelect(true);
        // Entries passed in by the caller start out checked.
        mAdapter.setSelectedMembers(mSelectedMembers);

        // The list arrives asynchronously through setViewByUserList.
        mPresenter.handleGetUserList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base class has torn down.
        mPresenter.destroy();
    }

    private void setAdapter(List<Friend> users){
        // The "is_group" extra defaults to true when the caller leaves it out.
        Boolean haveGroup = getIntent().getBooleanExtra("is_group", true);//是否需要群组信息
        if(haveGroup){
            mAdapter.setDataForSelectMember(users);
        }else{
            mAdapter.setDataForSelectMember(users);
        }


    }

    private void initTitleBar() {
        mTitleBar.setTitle("选择好友");
        mTitleBar.addRightButton( "确定");
        mTitleBar.addLeftButton(R.drawable.cancel_selector);
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Friend> selectedMembers = mAdapter.getSelectedMembers();
                // Stays on the screen with a toast when nothing is checked, so no empty result is
                // returned.
                if(selectedMembers.isEmpty()){
                    showToast("请至少选择一个好友");
                }else {
                    // Lists keep one entry per selected friend in list order, so the ids and
                    // names arrays stay the same length and correspond by index.
                    ArrayList<String> memberIds = new ArrayList<>();
                    ArrayList<String> memberNames = new ArrayList<>();
                    for (Friend user : mAdapter.getSelectedMembers()) {
                        memberIds.add(user.getUserId());
                        memberNames.add(user.getRealName());
                    }

                    if (!mAdapter.getSelectedMembers().isEmpty()) {
                        Intent data = new Intent();
                        // The current user goes back with the result as well, so the caller needs
                        // no second lookup.
                        data.putExtra("user", me);
                        // For example, with two friends checked, both arrays have length 2, and
                        // index 0 of each refers to the same friend.
                        data.putExtra("member_ids", memberIds.toArray(new String[memberIds.size()]));
                        data.putExtra("member_nicknames", memberNames.toArray(new String[memberNames.size()]));
                        setResult(RESULT_OK,data);
                    }
                    // Closes the screen after the result is set; the cancel button finishes
                    // without setting one.
                    finish();
                }
            }
        });
    }

    @Override
    public Context context() {
        return this;
    }


    @Override
    public void setViewByUserList(List<Friend> member) {
        // An empty answer clears the shown list and stores a null contacts cache.
        if(member.size()==0){
            // Guards against a null field before clearing it.
            if(mRawData == null){
                mRawData = new ArrayList<Friend>();
            }
            mRawData.clear();
            setAdapter(mRawData);
            DataCache.saveContactsJson(this, null);
        }else{
            // Keeps the presenter's list itself; the search and later calls read this same object.
            mRawData = member;
            setAdapter(mRawData);
        }
    }

    @Override
    public void setViewsByMe(UserModel user) {
        me = user;
    }
}
