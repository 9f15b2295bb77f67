/*
 * Shows the user's chat conversations as a sorted list and plays audio through a presenter.
 * onCreate builds the presenter and database helper and fills mConversations from the chat SDK.
 * onCreateView binds views, creates the adapter and sets up list and title bar clicks. onResume
 * then calls refresh, which reloads and re-sorts the list and hands it to the adapter. The title
 * bar's dropdown menu starts group creation and QR scanning for a result, and onActivityResult
 * handles both by request code. The presenter reports playback state back through the IAudioView
 * callbacks, which show or hide the music board.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.view.activity.BaseFragment;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.friends.AddressBookActivity;
import com.quabera.plato.view.activity.friends.SearchUserActivity;
import com.quabera.plato.view.activity.friends.SelectChatMemberActivity;
import com.quabera.plato.view.adapters.ChatHistoryAdapter;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.widget.PlatoMenu;
import com.quabera.plato.view.widget.PlatoNameView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.util.huanxin.controller.HXSDKHelper;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.umeng.analytics.MobclickAgent;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

public class ChatHistoryFragment extends BaseFragment implements IAudioView {
    public static final String TAG = ChatHistoryFragment.class.getSimpleName();
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell the
     * scanner result from the group member picker result.
     */
    private final static int REQUEST_QR_CODE = 1;
    private final static int REQUEST_CREATE_GROUP = 2;

    public PlatoTitleBar mTitleBar;
    private ListView mLvChatHistory;
    private PlatoMenu mPlatoMenu;

    private ChatHistoryAdapter mAdapter;
    /**
     * One list is reused for the life of the fragment: loadConversations clears and refills it in
     * place, and refresh passes the same instance to the adapter each time.
     */
    private List<EMConversation> mConversations = new ArrayList<EMConversation>();
    private DatabaseHelper mDbHelper;

    private AudioPresenter mAudioPresenter;

    /**
     * Null until ButterKnife.bind runs in onCreateView, so the audio callbacks below must not
     * arrive before the view exists.
     */
    @BindView(R.id.view_name) PlatoNameView mViewName;
    @BindView(R.id.rlyt_music_board) RelativeLayout mRlytMusicBoard;

    @OnClick(R.id.btn_stop_music) public void stopMusicClick() {
        mAudioPresenter.stopAudio();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAudioPresenter = new AudioPresenter();
        mAudioPresenter.setView(this);
        mDbHelper = new DatabaseHelper(getActivity());
        // This fills mConversations before any adapter exists. The list reaches the screen only
        // through refresh in onResume.
        loadConversations();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_chat_history, container, false);
        // Binding has to come before mAudioPresenter.create so the music board fields are set
        // before any playback callback can reach them.
        ButterKnife.bind(this, root);
        mLvChatHistory = (ListView) root.findViewById(R.id.lv_chat);
        mLvChatHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The adapter's view type picks the screen to open: 0 opens a one-to-one chat with
                // the conversation's user name as peer id, and 1 opens a group chat with that name
                // as group id. Any other type does nothing.
                int type = adapterView.getAdapter().getItemViewType(position);
                switch (type) {
                    case 0: {
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("extra_peer_user_id", mAdapter.getItem(position).getUserName());
                        startActivity(intent);
                        setAnimation(1);
                        MobclickAgent.onEvent(getActivity(), "event_chat_detail");
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(getActivity(), GroupChatActivity.class);
                        intent.putExtra("extra_group_id", mAdapter.getItem(position).getUserName());
                        startActivity(intent);
                        MobclickAgent.onEvent(getActivity(), "event_chat_detail");
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        mLvChatHistory.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                EMConversation conversation = (EMConversation) adapterView.getAdapter().getItem(position);
                handleHistoryLongClick(conversation);
                return true;
            }
        });
        // The adapter shares mDbHelper, which onDestroy closes, so the adapter must not query it
        // after the fragment is destroyed.
        mAdapter = new ChatHistoryAdapter(getActivity(), mDbHelper);
        mLvChatHistory.setAdapter(mAdapter);

        mTitleBar = (PlatoTitleBar) root.findViewById(R.id.view_title);
        mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });

        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddressBookActivity.class);
                intent.putExtra(Extra.ISINVITE, "0");
                startActivity(intent);
            }
        });
        mAudioPresenter.create();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh dereferences mAdapter, so it relies on onCreateView having run, which the
        // fragment lifecycle ensures before onResume.
        refresh();
        HXSDKHelper.getInstance().getNotifier().reset();
        mAudioPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mAudioPresenter.pause();
    }

    /**
     * Rebuilds the list from the chat SDK on each call, so pin and delete changes and new messages
     * all appear after calling it.
     */
    public void refresh() {
        loadConversations();
        mAdapter.setConversations(mConversations);
    }

    @Override
    public void onDestroy() {
        // The helper is created in onCreate, so this check guards only against onDestroy running
        // without it.
        if (mDbHelper != null) {
            mDbHelper.close();
        }

        mAudioPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode: " + requestCode + "; resultCode: " + resultCode);
        // The group picker returns parallel arrays of member ids and nicknames, and ChatUtils
        // creates the group from them only on RESULT_OK.
        if (requestCode == REQUEST_CREATE_GROUP) {
            if (resultCode == Activity.RESULT_OK) {
                ChatUtils.handleCreateGroupChat(
                    getActivity(), data.getStringArrayExtra(Extra.MEMBER_IDS),
                    data.getStringArrayExtra(Extra.MEMBER_NICKNAMES));
            }
        } else if (requestCode == REQUEST_QR_CODE) {
            // The scanner reports success with result code 200 rather than RESULT_OK, and returns
            // the scanned text under "extra_qr_code".
            if (resultCode == 200) {
                String qrCode = data.getStringExtra("extra_qr_code");
                parseQrCode(qrCode);
            }
        }
    }

    private void loadConversations() {
        // get all conversations
        mConversations.clear();
        Hashtable<String, EMConversation> conversations =
            EMChatManager.getInstance().getAllConversations();
        // Hashtable iteration order is unspecified, so the list is in no useful order until it is
        // sorted below.
        for (String peerId : conversations.keySet()) {
            EMConversation conversation = conversations.get(peerId);
            // Chat room conversations are left out, so only one-to-one and group conversations
            // reach the adapter.
            if (conversation.getType() != EMConversation.EMConversationType.ChatRoom) {
                mConversations.add(conversation);
            }
        }
        // sort conversations by last chat time
        sortConversationByLastChatTime(mConversations);
    }

    /**
     * The menu and its three buttons are built on the first call only and reused afterwards, each
     * button dismissing the menu after starting its activity.
     */
    private void showMenu() {
        if (mPlatoMenu == null) {
            mPlatoMenu = new PlatoMenu(getActivity());
            mPlatoMenu.addButton("发起群聊", R.drawable.icon_menu_group_chat, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), SelectChatMemberActivity.class);
                    // Started for a result so onActivityResult receives the chosen members under
                    // REQUEST_CREATE_GROUP.
                    startActivityForResult(intent, REQUEST_CREATE_GROUP);
                    mPlatoMenu.dismiss();
                }
            });
            mPlatoMenu.addButton("查找用户", R.drawable.icon_menu_add_contact, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), SearchUserActivity.class);
                    startActivity(intent);
                    mPlatoMenu.dismiss();
                }
            });
            mPlatoMenu.addButton("扫一扫", R.drawable.icon_menu_scan, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The scanner receives the current user's own QR code text as an extra and
                    // returns what it scans under REQUEST_QR_CODE.
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    intent.putExtra("extra_my_qr_code",
                        generateQrCode(EntityContext.getInstance().getUserId(getActivity())));
                    startActivityForResult(intent, REQUEST_QR_CODE);
                    mPlatoMenu.dismiss();
                }
            });
        }

        mPlatoMenu.showAsDropDown(mTitleBar.getBtnRight());
    }

    @SuppressWarnings("unused") private void clearAllUnread() {
        for (EMConversation conversation : mConversations) {
            conversation.resetUnreadMsgCount();
        }
        mAdapter.notifyDataSetChanged();
        ((MainActivity) getActivity()).updateUnreadMessage();
    }

    /**
     * Sorts conversations: pinned ones first, then conversations without messages,
     * then by last message time, newest first.
     */
    private void sortConversationByLastChatTime(List<EMConversation> conversationList) {
        // A negative result puts con1 first. The pin check comes first, so a pinned conversation
        // always sorts above an unpinned one whatever its message times. Conversations with the
        // same pin state fall through to the message checks.
        Collections.sort(conversationList, new Comparator<EMConversation>() {
            @Override
            public int compare(final EMConversation con1, final EMConversation con2) {
                if (ChatUtils.getConversationOnTop(con1) && !ChatUtils.getConversationOnTop(con2)) {
                    return -1;
                } else if (ChatUtils.getConversationOnTop(con2) && !ChatUtils.getConversationOnTop(con1)) {
                    return 1;
                } else {
                    EMMessage con2LastMessage = con2.getLastMessage();
                    EMMessage con1LastMessage = con1.getLastMessage();
                    // A conversation with no last message is treated as earlier than any with
                    // messages. Two empty conversations compare equal and keep their relative
                    // order, because Collections.sort is stable.
                    if (con1LastMessage == null && con2LastMessage == null) {
                        return 0;
                    } else if (con1LastMessage == null) {
                        return -1;
                    } else if (con2LastMessage == null) {
                        return 1;
                    }
                    // Example: con1's last message at 1000 and con2's at 2000 gives 1, so con2
                    // sorts before con1 and the newest message comes first.
                    if (con2LastMessage.getMsgTime() == con1LastMessage.getMsgTime()) {
                        return 0;
                    } else if (con2LastMessage.getMsgTime() > con1LastMessage.getMsgTime()) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            }
        });
    }

    /**
     * The first option toggles pinning depending on the conversation's current pin state, and the
     * second deletes the conversation.
     */
    private void handleHistoryLongClick(final EMConversation conversation) {
        final String[] textOptions;
        // 置顶聊天
        // 取消置顶聊天
        // 删除聊天
        if (ChatUtils.getConversationOnTop(conversation)) {
            textOptions = new String[] {"取消置顶聊天", "删除该聊天"};
        } else {
            textOptions = new String[] {"置顶聊天", "删除该聊天"};
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item,
            textOptions);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), android.app.AlertDialog.THEME_HOLO_LIGHT);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The handler chooses an action by comparing the tapped label against fixed
                // strings, so the labels in both option arrays must exactly match the strings
                // tested here.
                if ("置顶聊天".equals(textOptions[which])) {
                    ChatUtils.setConversationOnTop(conversation, true);
                    refresh();
                } else if ("取消置顶聊天".equals(textOptions[which])) {
                    ChatUtils.setConversationOnTop(conversation, false);
                    refresh();
                } else if ("删除该聊天".equals(textOptions[which])) {
                    // 删除会话
                    EMChatManager.getInstance().deleteConversation(conversation.getUserName());
                    // Deleting changes the SDK's conversation set, so the list is reloaded. The
                    // cast below requires the host activity to be MainActivity, or it throws
                    // ClassCastException.
                    refresh();
                    // 更新消息未读数
                    ((MainActivity) getActivity()).updateUnreadMessage();
                }
            }
        });
        AlertDialog alertDlg = builder.create();
        // requestWindowFeature has to be called before show, which is why the dialog is created
        // first and shown last.
        alertDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDlg.show();
    }

    /**
     * Returned to the presenter as its context, so it is null while the fragment is detached from
     * an activity.
     */
    @Override public Context context() {
        return getActivity();
    }

    @Override public void setupViewForPlayingAudio(PlatoAudio audio) {
        mRlytMusicBoard.setVisibility(View.VISIBLE);
        // An audio item with a null or empty name shows a fixed placeholder label instead of a
        // blank name view.
        if (TextUtils.isEmpty(audio.getName())) {
            mViewName.setName("未知歌曲播放中");
        } else {
            mViewName.setName(audio.getName());
        }

        mViewName.setSex(audio.getSex());
    }

    /**
     * Both the stopped state and the error state hide the music board, so the stop button
     * disappears along with it.
     */
    @Override public void setupViewForNoAudioPlaying() {
        mRlytMusicBoard.setVisibility(View.GONE);
    }

    @Override public void setupViewForAudioError() {
        mRlytMusicBoard.setVisibility(View.GONE);
    }
}
