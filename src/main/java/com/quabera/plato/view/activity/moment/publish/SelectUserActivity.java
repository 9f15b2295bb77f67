/*
 * Shows a list of users to pick from and returns the chosen one to the calling screen. On start it
 * fills the list from cached contacts. When that cache is empty it fetches the contact list from
 * the server instead. Typing in the search box runs paged nickname searches against the same
 * user-list endpoint, appends each page into mUsers and pushes that list to UserListAdapter, and a
 * sequence number drops replies to stale searches. Tapping a row puts the user, its id and the
 * mType extra received at launch into a RESULT_OK intent and finishes.
 */
package com.quabera.plato.view.activity.moment.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.Friend;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.DataCache;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.CustomListView;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;
import com.quabera.plato.view.widget.PlatoSearchView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectUserActivity extends BaseActivity {
    private PlatoTitleBar mTitleBar;
    private PlatoSearchView mViewSearch;
    private CustomListView mLvUser;
    private UserListAdapter mAdapter;
    /**
     * Next page to request in a nickname search; reset to 1 for each new search text and advanced
     * only after an accepted reply.
     */
    private int mPage = 1;
    /**
     * Bumped for each non-empty search text; handleSearchUser captures it so replies whose
     * captured value no longer matches are dropped. Example: typing "a" then "ab" gives 1 then 2,
     * so a late reply captured with 1 is ignored.
     */
    private int mSearchSeq;
    private String mSearchText;
    /**
     * A reply with at least this many users counts as a full page, so load-more is enabled; fewer
     * means the last page was reached.
     */
    private static final int MAX_PAGE_SIZE = 10;
    /**
     * Launch extra passed back unchanged in the result intent, so the caller can tell which
     * request this result answers.
     */
    private String mType = null;
    /**
     * Users gathered across the pages of the current search; replaced by a new list whenever the
     * search text changes.
     */
    private List<Friend> mUsers = new ArrayList<Friend>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_user);
        mType = getIntent().getStringExtra("mType");
        Log.e("","mType   ===   "+mType);
        // initViews must run before getData, because getData hands users to mAdapter, which
        // initViews creates.
        initViews();
        getData();
    }


    /**
     * Uses cached contacts when there are any; an empty cache starts a server query whose reply
     * fills the list later, on its callback.
     */
    private void getData() {
        List<Friend> mUsers = DataCache.getCachedContacts(mContext, Friend.class);
        if (mUsers.size() == 0) {
            handleQueryAddressBook();
        } else {
            this.mUsers.addAll(mUsers);
            mAdapter.setUsers(mUsers);
        }
    }
    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    private void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Wires the title bar, search box and list; load-more starts off and is switched on only by a
     * full page of search results.
     */
    private void initViews() {
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mTitleBar.setTitle("提醒谁看");
        mViewSearch = (PlatoSearchView) findViewById(R.id.view_search);
        mLvUser = (CustomListView) findViewById(R.id.lv_user);

        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mViewSearch.addTextChangedListener(new MyTextWatcher());

        mAdapter = new UserListAdapter(mContext);
        mLvUser.setAdapter(mAdapter);
        mLvUser.setCanRefresh(false);
        mLvUser.setCanLoadMore(false);
        mLvUser.setOnLoadListener(new CustomListView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                handleSearchUser();
            }
        });
        // A tap returns the row's item and its id with RESULT_OK, echoes mType, and closes the
        // screen.
        mLvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserNew user = (UserNew) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra(Extra.USER_ID, user.getUserid());
                intent.putExtra(Extra.USER, user);
                intent.putExtra("mType", mType);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Only afterTextChanged acts; the other two callbacks exist because TextWatcher requires them.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text starts no search and leaves the current list on screen.
            if (!TextUtils.isEmpty(s.toString())) {
                mPage = 1;
                mSearchSeq++;
                // A fresh list keeps results of the previous term from mixing with the new ones;
                // the adapter keeps showing the old list until the first reply arrives.
                mUsers = new ArrayList<Friend>();
                mSearchText = s.toString();
                handleSearchUser();
            }
        }
    }

    /**
     * Posts a nickname search with type 10 for page mPage; load-more also calls this, reusing
     * mSearchText with the already advanced page.
     */
    private void handleSearchUser() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "10");
        params.put("nickname", mSearchText);
        params.put("page", String.valueOf(mPage));
        // Captured at request time so the callback can compare it with mSearchSeq when the reply
        // comes back.
        final int seq = mSearchSeq;
        HttpHelper.post(mContext, Resource.GET_USER_LIST, params,
                new HttpHelper.HttpCallback() {

                    @Override
                    public void onSuccess(Response response) {
                        // A response for an older search term is ignored.
                        if (seq != mSearchSeq) {
                            return;
                        }
                        // Advancing only on accepted replies makes the next load-more ask for the
                        // following page.
                        mPage++;
                        List<Friend> users = response.<Friend>getListInVal(true, "userlist",
                                Friend.class);
                        // Example: a reply of 10 users turns auto load-more on; a reply of 7 turns
                        // it off, which ends paging for this term.
                        if (users.size() >= MAX_PAGE_SIZE) {
                            mLvUser.setCanLoadMore(true);
                            mLvUser.setAutoLoadMore(true);
                        } else {
                            mLvUser.setCanLoadMore(false);
                            mLvUser.setAutoLoadMore(false);
                        }
                        mUsers.addAll(users);
                        mAdapter.setUsers(mUsers);
                        // Ends the list's loading state for both a first page and a load-more
                        // page.
                        mLvUser.onLoadMoreComplete();

                    }

                    @Override
                    public void onError(String error) {
                        // Ends the loading state on failure too, so the list does not stay in its
                        // loading state.
                        mLvUser.onLoadMoreComplete();
                        showToast(error);
                    }
                });
    }

    /**
     * Fetches the contact list with type 1 and compares the raw reply with the cached contacts
     * JSON, reparsing and saving only when they differ.
     */
    protected void handleQueryAddressBook() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        HttpHelper.post(mContext, Resource.GET_USER_LIST, params,
                new HttpHelper.HttpCallback() {

                    @Override
                    public void onSuccess(Response response) {
                        // No value means no contacts, so both the shown list and the saved
                        // contacts JSON are cleared.
                        if (response.getValue() == null) {
                            if (mUsers == null) {
                                mUsers = new ArrayList<Friend>();
                            }
                            mUsers.clear();
                            mAdapter.setUsers(mUsers);
                            DataCache.saveContactsJson(mContext, null);
                        } else if (!response.getValue().equals(
                                DataCache.getContactsJson(mContext))) {
                            Log.i(TAG, "data is different with cache");
                            mUsers = response.<Friend>getListInVal(
                                    true, "userlist", Friend.class);
                            mAdapter.setUsers(mUsers);
                            DataCache.saveContactsJson(mContext,
                                    response.getValue());
                        } else {
                            // Reply equals the cached JSON, so the shown list is left as is, with
                            // no reparse or redraw.
                            Log.i(TAG, "data is same as cache");
                        }

                    }

                    // Failures are dropped with no message, and the list stays as it was.
                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * Renders Friend rows with the chat-history row layout; setUsers swaps the backing list and
     * redraws.
     */
    public class UserListAdapter extends BaseAdapter{

        /**
         * Starts empty, so getCount is 0 until the first setUsers.
         */
        private List<Friend> mUsers = new ArrayList<Friend>();
        private Context mContext;

        public UserListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            return mUsers.size();
        }

        @Override
        public Friend getItem(int position) {
            return mUsers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Child views are looked up once per new row; recycled rows reuse the holder stored in
            // the view's tag.
            if (convertView == null) {
                convertView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.item_chat_history, parent, false);
                holder = new ViewHolder();
                holder.vAvatar = (PlatoAvatarView) convertView
                        .findViewById(R.id.view_avatar);
                holder.vName = (PlatoNameView) convertView
                        .findViewById(R.id.view_name);
                holder.tvBrief = (TextView) convertView
                        .findViewById(R.id.tv_message);
                holder.tvIntimacy = (TextView) convertView
                        .findViewById(R.id.tv_intimacy);
                holder.tvDistance = (TextView) convertView
                        .findViewById(R.id.tv_date);
                holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
                holder.llytInfo = (LinearLayout) convertView.findViewById(R.id.llyt_info);
                holder.tvAge = (TextView) convertView.findViewById(R.id.tv_age);
                holder.tvLoves = (TextView) convertView.findViewById(R.id.tv_love);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final Friend user = getItem(position);
            holder.vAvatar.setAvatar(user.getPhoto(), user.getPhotodegree());
            holder.vName.setName(user.getNickname());
            holder.vName.setMark(user.getType());
            holder.vName.setSex(user.getSex());
            holder.vName.setUserTag(user.getUsertag(), user.getEventtag(), user.getPraisenum());
            holder.vAvatar.setMood(user.getMood());
            holder.tvIntimacy.setVisibility(View.VISIBLE);
            // Degree is shown as a whole percent, truncated: 0.876 becomes 87%.
            holder.tvIntimacy.setText(((int) (user.getDegree() * 100)) + "%");
            // The lock shows only when islock is the string "1".
            holder.vAvatar.setLock("1".equals(user.getIslock()) ? true : false);
            boolean isSoulmate = 1 == user.getIssoulmate() ? true : false;
            holder.vAvatar.setShowRing(isSoulmate);

            // Count of dreams shared with the current user; it decides whether the info strip
            // shows and is also the number displayed.
            int sameDreams = PlatoUtils.getSameDreams(mContext,
                    user.getDreams());
            // The info strip is hidden when there is no age and either no dreams or none shared;
            // otherwise age and shared count are each shown or hidden on their own.
            if ((TextUtils.isEmpty(user.getAge()) && user.getDreams() == null)
                    || (TextUtils.isEmpty(user.getAge()) && sameDreams == 0)) {
                holder.llytInfo.setVisibility(View.GONE);
            } else {
                holder.llytInfo.setVisibility(View.VISIBLE);
                if (user.getAge() == null) {
                    holder.tvAge.setVisibility(View.GONE);
                } else {
                    holder.tvAge.setVisibility(View.VISIBLE);
                    holder.tvAge.setText(user.getAge());
                }
                if (user.getDreams() == null
                        || PlatoUtils.getSameDreams(mContext,
                        user.getDreams()) == 0) {
                    holder.tvLoves.setVisibility(View.GONE);
                } else {
                    holder.tvLoves.setVisibility(View.VISIBLE);
                    holder.tvLoves.setText(String.valueOf(sameDreams));
                }
            }
            // Distance goes into the row's date slot and the brief into its message slot.
            holder.tvDistance.setText(user.getDistance());
            holder.tvBrief.setText(user.getBrife());
            return convertView;
        }

        /**
         * Child views of one row, kept in the row's tag so they are looked up only once.
         */
        class ViewHolder {
            PlatoAvatarView vAvatar;
            PlatoNameView vName;
            TextView tvStatus;
            TextView tvIntimacy;
            TextView tvAge;
            TextView tvLoves;
            TextView tvDistance;
            TextView tvBrief;
            LinearLayout llytInfo;
        }

        /**
         * Keeps the given list itself rather than a copy, so later changes to that list appear on
         * the next redraw.
         */
        public void setUsers(List<Friend> users) {
            mUsers = users;
            notifyDataSetChanged();
        }
    }

}
