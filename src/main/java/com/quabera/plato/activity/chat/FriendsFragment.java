/*
 * Shows the user's contacts as a sorted, letter-indexed list, filtered live by the search box, and
 * has a select mode used when inviting someone into a chat room. Cached contacts are bound first,
 * then the address book is fetched from the server. The list is rebuilt only when the returned
 * JSON differs from the cached JSON. bindData and parseContacts turn the raw list into the display
 * list mContacts: a block of close-friend copies, then every contact sorted by the first letter of
 * its pinyin. Deleting a friend and adding one by QR scan both call the server and then re-query
 * the address book.
 */
package com.quabera.plato.activity.chat;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseFragment;
import com.quabera.plato.activity.MainActivity;
import com.quabera.plato.activity.UserInfoActivity;
import com.quabera.plato.activity.chatroom.ChatRoomActivity;
import com.quabera.plato.adapters.AddressBookAdapter;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Friend;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.CharacterParser;
import com.quabera.plato.util.DataCache;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.PlatoSearchView;
import com.quabera.plato.view.PlatoTitleBar;
import com.quabera.plato.view.SideBar;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsFragment extends BaseFragment {

    private static final String TAG = FriendsFragment.class.getSimpleName();
    /**
     * Request code for the scanner launched from the bottom menu; onActivityResult matches it to
     * pick up the scanned id.
     */
    private static final int REQUEST_QR_CODE = 1;

    private PlatoSearchView mViewSearch;
    private ListView mLvAddressBook;

    private AddressBookAdapter mAdapter;
    /**
     * List the adapter shows when the search box is empty: the close-friend copies followed by
     * every contact in mRawData, so a close friend appears twice.
     */
    private List<Friend> mContacts = new ArrayList<Friend>();
    /**
     * Copies of contacts whose degree is 1.0, each given the sort letter "%" so the original keeps
     * its own letter for the main block.
     */
    private List<Friend> mCloseFriends = new ArrayList<Friend>();
    /**
     * Contacts as bound from the cache or the server; parseContacts sets their sort letters and
     * sorts this list in place.
     */
    private List<Friend> mRawData = new ArrayList<Friend>();

    private UserDao mUserDao;
    /**
     * Reused on every search keystroke; it is cleared before each pass rather than reallocated.
     */
    private List<Friend> mSearchResult = new ArrayList<Friend>();
    /**
     * True when the "select" argument is set; item taps then send an invite instead of opening a
     * profile.
     */
    private boolean mIsSelect;
    /**
     * Built on the first showMenu call and reused afterwards.
     */
    private BottomMenu mMenu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mIsSelect = getArguments().getBoolean("select", false);
        }
        View view = inflater.inflate(R.layout.fragment_friends, container, false);
        setActivityBackgroundRes(R.drawable.bg_setting);
        mUserDao = new UserDao(getActivity());
        mLvAddressBook = (ListView) view.findViewById(R.id.lv_address_book);
        mViewSearch = (PlatoSearchView) view.findViewById(R.id.view_search);
        mAdapter = new AddressBookAdapter(getActivity());
        mLvAddressBook.setAdapter(mAdapter);
        // Deleting by long press is offered only outside select mode.
        if (mIsSelect) {
            mLvAddressBook.setLongClickable(false);
        } else {
            mLvAddressBook.setLongClickable(true);
        }
        mLvAddressBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                Friend contact = (Friend) adapterView.getAdapter().getItem(pos);
                // Select mode assumes the host is a ChatRoomActivity; the cast fails on any other
                // host.
                if (mIsSelect) {
                    ((ChatRoomActivity) getActivity()).handleInviteRequest(contact.getUserid());
                    getActivity().onBackPressed();
                } else {
                    Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                    intent.putExtra("userid", contact.getUserid());
                    startActivity(intent);
                    setAnimation(1);
                }

            }
        });
        mLvAddressBook.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!mIsSelect){
                    final Friend friend = (Friend) adapterView.getAdapter().getItem(i);
                    AlertDialog dialog = new AlertDialog.Builder(getActivity(), 3).create();
                    dialog.setMessage("删除" + friend.getNickname() + "?");
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            handleDeleteFriend(friend);
                        }
                    });
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    dialog.show();
                }
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
        // 快捷条
        SideBar sideBar = (SideBar) view.findViewById(R.id.view_side_bar);
        TextView tvSideBarIndicator = (TextView) view.findViewById(R.id.tv_side_bar_indicator);
        sideBar.setTextView(tvSideBarIndicator);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mAdapter.getPositionForSection(s.charAt(0));
                // When the letter has no contacts, -1 comes back and the list does not scroll.
                if (position != -1) {
                    Log.d(TAG, "Select position: " + position);
                    mLvAddressBook.smoothScrollToPosition(position);
                }
            }
        });

        PlatoTitleBar viewTitle = (PlatoTitleBar) view.findViewById(R.id.view_title);
        viewTitle.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenu();
            }
        });
        viewTitle.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside select mode the host must be a MainActivity, or the cast fails.
                if (mIsSelect) {
                    getActivity().onBackPressed();
                } else {
                    ((MainActivity) getActivity()).openFragment(1);
                }
            }
        });
        // 搜索
        mViewSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty query restores the full list, close-friend block included.
                if (TextUtils.isEmpty(editable)) {
                    mAdapter.setDataForSearchResult(mContacts);
                } else {
                    // Leaving this out would add matches from earlier keystrokes to each new
                    // result.
                    mSearchResult.clear();
                    for (Friend contact : mRawData) {
                        String pinyinStr = CharacterParser.getInstance().getSelling(contact.getNickname());
                        // The query is matched against the lower-case and upper-case forms of
                        // the nickname and its pinyin, lower-cased for the lower-case forms, so a
                        // mixed-case query like "Ab" matches too. Search runs over mRawData, so
                        // close-friend copies never show up twice in the results.
                        if (contact.getNickname().toLowerCase().contains(editable.toString().toLowerCase())
                                || contact.getNickname().toUpperCase().contains(editable)
                                || pinyinStr.toUpperCase().contains(editable)
                                || pinyinStr.toLowerCase().contains(editable.toString().toLowerCase())) {
                            mSearchResult.add(contact);
                        }
                    }
                    mAdapter.setDataForSearchResult(mSearchResult);
                }
            }
        });
        //  缓存
        bindData(DataCache.getCachedContacts(getActivity(), Friend.class));
        // 查询通讯录
        handleQueryAddressBook();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the UserDao created in onCreateView; a recreated view builds a new one.
        mUserDao.destroy();
    }

    /**
     * Without this, every refresh would add another copy of the close-friend block and the
     * contacts to mContacts.
     */
    private void clear() {
        mRawData.clear();
        mCloseFriends.clear();
        mContacts.clear();
    }

    private void bindData(List<Friend> contacts) {
        clear();
        // The list is replaced rather than copied, so parseContacts sorts and tags the caller's
        // list objects.
        mRawData = contacts;
        parseContacts();
        mAdapter.setDataForSearchResult(mContacts);
    }

    /**
     * Called after the cached list is bound in onCreateView, and again after each add or delete;
     * on error nothing changes and the current list stays.
     */
    private void handleQueryAddressBook() {
        Map<String, String> params = new HashMap<String, String>();
        HttpHelper.post(getActivity(), Resource.GET_ADDRESS_BOOK, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                // The reply can arrive after the fragment has left its activity or lost its view;
                // binding then would touch a dead adapter.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                if (response.getValue() != null) {
                    // The raw JSON string is compared, so any textual difference from the cache
                    // triggers a rebind, a UserDao update and a new cache entry.
                    if (!response.getValue().equals(DataCache.getContactsJson(getActivity()))) {
                        Log.i(TAG, "data is different with cache");
                        List<Friend> contacts = response.parseValToList(Friend.class);
                        bindData(contacts);
                        mUserDao.updateUser(contacts);
                        DataCache.saveContactsJson(getActivity(), response.getValue());
                    } else {
                        Log.i(TAG, "data is same as cache");
                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private void handleAddContact(String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("friendid", id);
        params.put("type", "2");
        HttpHelper.post(getActivity(), Resource.ADD_CONTACT, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                showToast("添加成功");
                // A re-query rebinds only if the server's JSON now differs from the cache.
                handleQueryAddressBook();
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
    }

    private void parseContacts() {
        // With an empty list, mContacts stays empty and the get(0) below is never reached.
        if (!mRawData.isEmpty()) {
            for (Friend contact : mRawData) {
                // Only an exact degree of 1.0 marks a close friend.
                if (contact.getDegree() == 1.0F) {
                    try {
                        // If cloning fails, the error is logged and that friend is missing from
                        // the close block but still listed in the main block.
                        Friend clone = contact.clone();
                        clone.setSortLetter("%");
                        mCloseFriends.add(clone);
                    } catch (CloneNotSupportedException e) {
                        Log.e(TAG, "CloneNotSupportedException", e);
                    }
                }
                CharacterParser parser = new CharacterParser();
                String pinyinStr = parser.getSelling(contact.getNickname());
                String sortStr = TextUtils.isEmpty(pinyinStr) ? "" : pinyinStr.substring(0, 1).toUpperCase();
                // A pinyin starting with "z" gives "Z". An empty pinyin, or one starting with a
                // digit or symbol, fails the [A-Z] test and gets "#", which the comparator puts
                // last.
                if (sortStr.matches("[A-Z]")) {
                    contact.setSortLetter(sortStr.toUpperCase());
                } else {
                    contact.setSortLetter("#");
                }
            }
            Collections.sort(mRawData, new PinyinComparator());
            // Every close-friend copy holds "%", so all compare equal. Collections.sort is stable,
            // so this block keeps the order the contacts had in the input list.
            Collections.sort(mCloseFriends, new PinyinComparator());
            if (!mCloseFriends.isEmpty()) {
                // Tag 1 marks the first entry of the close-friend block and tag 2 marks the first
                // entry of the main block.
                mCloseFriends.get(0).setTag(1);
            }
            mRawData.get(0).setTag(2);
            // Close friends go first, then the full sorted list, which is the order the side bar
            // and adapter see.
            mContacts.addAll(mCloseFriends);
            mContacts.addAll(mRawData);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests tagged "plato_normal" in the shared request queue are cancelled only
        // outside select mode.
        if (!mIsSelect) {
            HttpUtil.getInstance(getActivity()).getRequestQueue().cancelAll("plato_normal");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode: " + requestCode + "; resultCode: " + resultCode);
        switch (requestCode) {
            case REQUEST_QR_CODE:
                // A result code of 200 from the scanner means a code was read; its text is sent as
                // the friend id.
                if (resultCode == 200) {
                    String scannedQrCode = data.getStringExtra("extra_qr_code");
                    handleAddContact(scannedQrCode);
                }
                break;
        }
    }

    private void showMenu() {
        // The button listener refers to mMenu to dismiss it, so the menu is created once and kept.
        if (mMenu == null) {
            mMenu = new BottomMenu(getActivity());
            mMenu.addButton("扫一扫", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    // The scanner is passed the current user's id under "extra_my_qr_code".
                    intent.putExtra("extra_my_qr_code", EntityContext.getInstance().getUserId(getActivity()));
                    startActivityForResult(intent, REQUEST_QR_CODE);
                    mMenu.dismiss();
                }
            });
        }
        // The search view serves only as the window anchor; the menu shows at the bottom of the
        // screen.
        mMenu.showAtLocation(mViewSearch, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Example: comparing "B" with "#" returns -1, so B comes first. Comparing "#" with "A" returns
     * 1.
     */
    class PinyinComparator implements Comparator<Friend> {
        @Override
        public int compare(Friend source, Friend target) {
            // Rule of this comparator: "@" always sorts before everything and "#" always after,
            // and anything else compares as a plain string. Close friends carry "%", so they all
            // compare equal to each other. Two sides holding the same letter compare as equal.
            if (source.getSortLetter().equals(target.getSortLetter())) {
                return 0;
            }
            if ("@".equals(source.getSortLetter()) || "#".equals(target.getSortLetter())) {
                return -1;
            } else if ("#".equals(source.getSortLetter()) || "@".equals(target.getSortLetter())) {
                return 1;
            }
            // Plain string order. For example, "A" before "M", and "%" before any letter because
            // its character code is lower.
            return source.getSortLetter().compareTo(target.getSortLetter());
        }
    }

    private void handleDeleteFriend(final Friend friend) {
        Map<String, String> params = new HashMap<String, String>();
        // The server is told which friend by user id. On success the address book is re-fetched
        // instead of removing the row locally.
        params.put("frienduserid", friend.getUserid());
        HttpHelper.post(getActivity(), Resource.DELETE_FRIEND, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                showToast("删除成功");
                // 刷新
                handleQueryAddressBook();
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
    }

}
