/*
 * Shows the current user's contact list and decides what a tap on a row does from the extras the
 * activity was started with. `onCreate` binds the views, injects the presenter, registers itself
 * as its view and asks it for the current user and the friend list. The presenter answers through
 * `setUserModel` and `setViewByUserList`, which store the user and push the list into the adapter.
 * The "is_invite" and "from" extras pick one of three click behaviours: browse, pick a contact for
 * the caller, or invite a friend to a chat room. The static `sIsRefresh` flag lets other screens
 * ask for a reload on the next resume.
 */
package com.quabera.plato.view.activity.chat.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.AddressBookPresenter;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.DataCache;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.chat.GroupChatListActivity;
import com.quabera.plato.view.activity.chat.SearchActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.adapters.AddressBookAdapter;
import com.quabera.plato.view.iview.chat.IAddressBookView;
import com.quabera.plato.view.widget.PlatoSearchView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 通讯录
 */
public class AddressBookActivity extends BaseActivity implements IAddressBookView {

    /**
     * Request code passed when a contact's home page is opened with `startActivityForResult`.
     */
    public static final int REQUEST_USER_HOME = 3;

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.view_search)
    PlatoSearchView mViewSearch;
    @BindView(R.id.lv_address_book)
    ListView mLvAddressBook;

    /**
     * Starts empty so the adapter has a list before any data arrives. When a non-empty result
     * comes in it is replaced by the presenter's list object itself.
     */
    protected List<Friend> mRawData = new ArrayList<>();
    protected AddressBookAdapter mAdapter;

    @Inject
    AddressBookPresenter mPresenter;
    /**
     * Static and public so another screen can set it. `onResume` then reloads the list once and
     * resets it to false.
     */
    public static boolean sIsRefresh = false;

    /**
     * Set by the presenter through `setUserModel`. The click handlers read its id and nickname
     * when a row is tapped.
     */
    private UserModel me;
    /**
     * The value "1" selects invite mode. It is also forwarded to `SearchActivity` so search keeps
     * the same mode.
     */
    private String isInvite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);
        // Binding has to come first, because every later step uses the bound views.
        ButterKnife.bind(this);

        isInvite = getIntent().getExtras().getString("is_invite");

        // Injection must precede any use of `mPresenter`, and `setView` must precede the requests
        // so the presenter's callbacks reach this activity.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        mPresenter.handleGetCurrentUser();
        // `initView` creates `mAdapter`; it must run before `handleGetUserList`, because
        // `setViewByUserList` calls `setAdapter`, which uses it.
        initView();

        // 隐藏键盘 设置为不可输入 点击时跳转到搜索页面
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mViewSearch.getWindowToken(), 0);
        // With `TYPE_NULL` the search field takes no typed text, so a tap acts like a button that
        // opens the search screen.
        mViewSearch.setInputType(InputType.TYPE_NULL);
        mViewSearch.setOnClickListener(v -> {
            Intent intent = new Intent(AddressBookActivity.this, SearchActivity.class);
            intent.putExtra("is_invite", isInvite);
            startActivity(intent);
        });


        initTitleBar();


        mLvAddressBook.setLongClickable(true);

        // Three modes follow: invite when is_invite is "1", picker when opened from
        // "ChatActivity", and plain browsing otherwise.
        if (!"1".equals(isInvite)) {
            String from = getIntent().getExtras().getString("from");
            if (!"ChatActivity".equals(from)) {
                mLvAddressBook.setOnItemClickListener((parent, view, position, id) -> {
                    Friend contact = (Friend) parent.getAdapter().getItem(position);

                    // View type 0 is the group chats entry, which opens the group chat list for
                    // the current user with type "1". Every other type is a contact and opens that
                    // user's home page.
                    switch (parent.getAdapter().getItemViewType(position)) {
                        case 0:
                            Intent groupChatList = new Intent(AddressBookActivity.this
                                    , GroupChatListActivity.class);
                            groupChatList.putExtra("user_id", me.getUserId());
                            groupChatList.putExtra("type", "1");
                            startActivity(groupChatList);
                            break;
                        default:
                            Intent intent = new Intent(AddressBookActivity.this, UserHomeActivity
                                    .class);
                            intent.putExtra("user_id", contact.getUserId());
                            startActivityForResult(intent, REQUEST_USER_HOME);
                            break;
                    }
                });

            } else {
                // In picker mode a contact tap returns the row item as the "friend" extra with
                // `RESULT_OK` and closes the screen. The group chats entry still opens the group
                // list.
                mLvAddressBook.setOnItemClickListener((parent, view, position, id) -> {
                    switch (parent.getAdapter().getItemViewType(position)) {
                        case 0:
                            Intent groupChatList = new Intent(AddressBookActivity.this
                                    , GroupChatListActivity.class);
                            groupChatList.putExtra("user_id", me.getUserId());
                            groupChatList.putExtra("type", "1");
                            startActivity(groupChatList);
                            break;
                        default:
                            UserModel contact = (UserModel) parent.getAdapter().getItem
                                    (position);
                            Intent intent = new Intent();
                            intent.putExtra("friend", contact);
                            setResult(RESULT_OK, intent);
                            finish();
                            break;
                    }
                });
            }
            mPresenter.handleGetUserList();
        } else {
            // In invite mode the group entry opens the group list tagged "from" = "invite". A type
            // 1 row invites that friend to the chat room whose name and id come from preferences,
            // and other types do nothing.
            mLvAddressBook.setOnItemClickListener((parent, view, position, id) -> {
                switch (parent.getAdapter().getItemViewType(position)) {
                    case 0:
                        Intent groupChatList = new Intent(AddressBookActivity.this
                                , GroupChatListActivity.class);
                        groupChatList.putExtra("user_id", me.getUserId());
                        groupChatList.putExtra("type", "1");
                        groupChatList.putExtra("from", "invite");
                        startActivity(groupChatList);
                        break;
                    case 1:
                        Friend friend = (Friend) parent.getAdapter().getItem(position);

                        final String currentUserId = me.getUserId();
                        final String currentUserName = me.getNickname();
                        final String ChatRoomName = PreferencesUtils.getChatRoomName
                                (AddressBookActivity.this);
                        final String ChatRoomId = PreferencesUtils.getChatRoomId
                                (AddressBookActivity.this);
                        // The status listener's results are shown through `runOnUiThread`, so the
                        // toast is displayed on the main thread whichever thread calls `success`
                        // or `fail`.
                        ChatUtils.handleInviteToChatRoom(friend.getUserId(), currentUserId,
                                currentUserName, ChatRoomName, ChatRoomId, false,
                                new ChatUtils.StatusListener() {
                                    @Override
                                    public void success() {
                                        runOnUiThread(() -> showToast("邀请成功！"));
                                    }

                                    @Override
                                    public void fail() {
                                        runOnUiThread(() -> showToast("邀请失败！"));
                                    }
                                });
                        break;
                    default:
                        break;
                }
            });
            mPresenter.handleGetUserList();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: another screen sets `sIsRefresh` to true, and on return here the list is
        // fetched once. The flag is then cleared, so later resumes do not fetch again.
        if (sIsRefresh) {
            mPresenter.handleGetUserList();
            sIsRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds once the activity is gone.
        mPresenter.destroy();
    }

    private void initView() {
        mAdapter = new AddressBookAdapter(this);
        mLvAddressBook.setAdapter(mAdapter);

        setAdapter(mRawData);
    }

    /**
     * 添加适配器
     */
    protected void setAdapter(List<Friend> friends) {
        // The adapter receives the list object itself, so in the empty case `mRawData` and the
        // adapter's data are the same cleared list.
        mAdapter.setDataForAddressBook(friends);
    }

    private void initTitleBar() {
        mTitleBar.addLeftButton(R.drawable.icon_back);
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
    }

    @Override
    public void showToast(CharSequence msg) {
        Toast.makeText(AddressBookActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void setUserModel(UserModel userModel) {
        me = userModel;
    }

    @Override
    public void setViewByUserList(List<Friend> userModels) {
        // With an empty result the existing list is cleared in place, the adapter is refreshed
        // with it and the cached contacts JSON is saved as null. A non-empty result replaces
        // `mRawData` and leaves the cache untouched here.
        if (userModels.size() == 0) {
            if (mRawData == null) {
                mRawData = new ArrayList<>();
            }
            mRawData.clear();
            setAdapter(mRawData);
            DataCache.saveContactsJson(AddressBookActivity.this, null);
        } else {
            mRawData = userModels;
            setAdapter(mRawData);
        }
    }

}
