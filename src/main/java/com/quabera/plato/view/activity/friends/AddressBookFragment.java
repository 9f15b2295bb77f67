/*
 * A fragment version of the contact list built on FriendsBaseFragment, which supplies the list,
 * title bar, adapter and helpers such as handleQueryAddressBook, parseQrCode, generateQrCode and
 * showToast used here. onCreateView wires row clicks and the title bar, then loads the list from
 * the server. The right title button opens a menu for group chat, user search and QR scanning,
 * whose results come back to onActivityResult by request code. The left button swaps in
 * ChatHistoryFragment through turnToFragment.
 */
package com.quabera.plato.view.activity.friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.view.activity.chat.ChatHistoryFragment;
import com.quabera.plato.view.activity.chat.GroupChatListActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.widget.PlatoMenu;
import com.zbar.lib.CaptureActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressBookFragment extends FriendsBaseFragment {

    public static final String TAG = AddressBookFragment.class.getSimpleName();

    private static final int REQUEST_QR_CODE = 1;
    private static final int REQUEST_CREATE_GROUP = 2;
    /**
     * Same values as the activity's codes, and onActivityResult matches on them in the same way.
     */
    public static final int REQUEST_USER_HOME = 3;

    private PlatoMenu mPlatoMenu;
    /**
     * Separate from AddressBookActivity.sIsRefresh; setting one does not refresh the other screen.
     */
    public static boolean sIsRefresh = false;

    public AddressBookFragment() {
        // Gives the fragment a non-null, empty arguments bundle from construction on.
        setArguments(new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base view is built first, and mLvAddressBook and mTitleBar are only used after it
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initTitleBar();
        mLvAddressBook.setLongClickable(true);
        mLvAddressBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Friend contact = (Friend) parent.getAdapter().getItem(
                        position);
                // View type 0 opens the group chat list; other types open the contact's home page
                // for a result.
                int type = parent.getAdapter().getItemViewType(position);
                switch (type) {
                    case 0:
                        Intent intent = new Intent(getActivity(),
                                GroupChatListActivity.class);
                        intent.putExtra(Extra.USER_ID, EntityContext
                                .getInstance().getCurrentUserId(getActivity()));
                        intent.putExtra(Extra.TYPE, "1");
                        startActivity(intent);

                        break;

                    default:
                        Intent intent2 = new Intent(getActivity(),
                                UserHomeActivity.class);
                        intent2.putExtra(Extra.USER_ID, contact.getUserId());
                        startActivityForResult(intent2, REQUEST_USER_HOME);
                        break;
                }
            }
        });

        handleQueryAddressBook();


        return view;
    }

    @Override
    protected void setAdapter(List<Friend> rawData) {
        mAdapter.setDataForAddressBook(rawData);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sIsRefresh) {
            handleQueryAddressBook();
            sIsRefresh = false;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_QR_CODE) {
            // Scan results arrive with code 200 and the scanned text in "extra_qr_code".
            if (resultCode == 200) {
                parseQrCode(data.getStringExtra("extra_qr_code"));
            }
        } else if (requestCode == REQUEST_CREATE_GROUP) {
            if (resultCode == Activity.RESULT_OK) {
                ChatUtils.handleCreateGroupChat(getActivity(),
                        data.getStringArrayExtra(Extra.MEMBER_IDS),
                        data.getStringArrayExtra(Extra.MEMBER_NICKNAMES));
            }
        } else if (requestCode == REQUEST_USER_HOME) {
            // 1001 from the user home page reloads the list.
            if (resultCode == 1001) {
                handleQueryAddressBook();
            }
        }

    }

    private void initTitleBar() {
        // Right button opens the action menu; left button goes to the chat history fragment
        // instead of leaving the screen.
        mTitleBar.addRightButton(R.drawable.icon_title_bar_add);
        mTitleBar.addLeftButton(R.drawable.icon_back);
        mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnToFragment(ChatHistoryFragment.class, ChatHistoryFragment.TAG);
            }
        });
    }

    /**
     * The menu is built on first use and reused afterwards; each entry dismisses it after starting
     * its screen. Group creation and scanning are started for results handled in onActivityResult.
     */
    private void showMenu() {
        if (mPlatoMenu == null) {
            mPlatoMenu = new PlatoMenu(getActivity());
            mPlatoMenu.addButton("发起群聊", R.drawable.icon_menu_group_chat,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(),
                                    SelectChatMemberActivity.class);
                            startActivityForResult(intent, REQUEST_CREATE_GROUP);
                            mPlatoMenu.dismiss();
                        }
                    });
            mPlatoMenu.addButton("查找用户", R.drawable.icon_menu_add_contact,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(),
                                    SearchUserActivity.class);
                            startActivity(intent);
                            mPlatoMenu.dismiss();
                        }
                    });
            mPlatoMenu.addButton("扫一扫", R.drawable.icon_menu_scan,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(),
                                    CaptureActivity.class);
                            // Hands the scanner this user's own add-friend payload under
                            // "extra_my_qr_code".
                            intent.putExtra(
                                    "extra_my_qr_code",
                                    generateQrCode(EntityContext.getInstance()
                                            .getUserId(getActivity())));
                            startActivityForResult(intent, REQUEST_QR_CODE);
                            mPlatoMenu.dismiss();
                        }
                    });
        }
        mPlatoMenu.showAsDropDown(mTitleBar.getBtnRight());
    }

    /**
     * Looks the fragment up by tag and creates it with its no-argument constructor only when
     * absent, logging and giving up if that fails. A fragment already added is left alone. The tag
     * is set only on a new instance, and the back-stack entry is named after it.
     * commitAllowingStateLoss lets the switch go through even after the activity has saved its
     * state.
     */
    public void turnToFragment(Class<? extends Fragment> clazz, String tag) {
        Fragment fragment = getActivity().getSupportFragmentManager()
                .findFragmentByTag(tag);
        boolean isFragmentExist = true;
        if (fragment == null) {
            isFragmentExist = false;
            try {
                fragment = clazz.newInstance();
            } catch (Exception e) {
                Log.e(TAG, "", e);
                return;
            }
        }
        if (!fragment.isAdded()) {
            FragmentTransaction ft = getActivity()
                    .getSupportFragmentManager().beginTransaction();
            if (isFragmentExist) {
                ft.replace(R.id.view_content, fragment);
            } else {
                ft.replace(R.id.view_content, fragment, tag);
            }
            ft.addToBackStack(tag);
            ft.commitAllowingStateLoss();
        }
    }


    @Override
    protected void onAddFriendByQrCodeSuccess() {
        super.onAddFriendByQrCodeSuccess();
        handleQueryAddressBook();
    }

    /**
     * Deletes the friend on the server; success shows a toast and reloads the list, and failure
     * shows the server message.
     */
    private void handleDeleteFriend(Friend friend) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("frienduserid", friend.getUserId());
        HttpHelper.post(getActivity(), Resource.DELETE_FRIEND, params,
                new HttpHelper.HttpCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        showToast("删除成功");
                        handleQueryAddressBook();
                    }

                    @Override
                    public void onError(String message) {
                        showToast(message);
                    }
                });
    }



}
