/*
 * Shows the user's recent one-to-one and group conversations in a list and offers a popup menu for
 * scanning a QR code, searching users and starting a group chat. The presenter is attached in
 * onCreate and talks back through the view interface: setViewsByMe stores the current user and
 * calls refresh. refresh rebuilds mConversations from the chat manager, has the presenter sort it
 * and hands it to the adapter. Taps open a chat, long presses go to the presenter, and results
 * from the scanner and the group organizer return through onActivityResult.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.R;
import com.quabera.plato.model.chat.PlatoQrCode;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.ChatHistoryNewPresenter;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.event.IndicatorEventPoster;
import com.quabera.plato.util.huanxin.controller.HXSDKHelper;
import com.quabera.plato.view.activity.base.BaseFragment;
import com.quabera.plato.view.activity.chat.friends.AddressBookActivity;
import com.quabera.plato.view.activity.chat.friends.OrganizeGroupChatActivity;
import com.quabera.plato.view.activity.chat.friends.SearchUserActivity;
import com.quabera.plato.view.activity.moment.publish.PublishAlbumActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.adapters.ChatHistoryNewAdapter;
import com.quabera.plato.view.iview.chat.IChatHistoryNewView;
import com.quabera.plato.view.widget.PlatoNameView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.umeng.analytics.MobclickAgent;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

/**
 * last chat history fragment
 *
 */
public class ChatHistoryNewFragment extends BaseFragment implements IChatHistoryNewView {
    public static final String      TAG = ChatHistoryNewFragment.class.getSimpleName();

    /**
     * Request codes for startActivityForResult; onActivityResult tells the scanner's reply from
     * the group organizer's reply by these values.
     */
    private static final int        REQUEST_QR_CODE = 1;
    private static final int        REQUEST_CREATE_GROUP = 2;

    @Inject
    ChatHistoryNewAdapter mAdapter;
    @Inject
    ChatHistoryNewPresenter         mChatHistoryPresenter;
    @BindView(R.id.rlyt_music_board)
    RelativeLayout mRlytMusicBoard;
    @BindView(R.id.lv_chat)
    ListView                        mLvChatHistory;
    @BindView(R.id.view_name)
    PlatoNameView mViewName;
    @BindView(R.id.tv_friend)
    TextView mTvfriend;
    @BindView(R.id.tv_unread)
    TextView mTvunread;

    /**
     * Found by id in onCreateView rather than bound, and it must be laid out before the menu is
     * first built, since the menu's constructor measures it.
     */
    public PlatoTitleBar            mTitleBar;
    private MoreMessageMenu         mPlatoMenu;

    /**
     * A single list instance reused across refreshes: loadConversations clears and refills it and
     * the same reference goes to the adapter, so clearAllUnread acts on exactly what is listed.
     */
    private List<EMConversation>    mConversations = new ArrayList<>();

    /**
     * Current user set by setViewsByMe; the scan action reads its id to build this user's own QR
     * code.
     */
    private UserModel me;

    /***********************************************************************************************
     * [Functions] Override methods of Android APIs
     **********************************************************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection fills mAdapter and mChatHistoryPresenter, so it has to run before the
        // presenter is used below and before onCreateView sets the adapter.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);

        this.mChatHistoryPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_history, container, false);
        ButterKnife.bind(this, view);

        this.mLvChatHistory.setAdapter(this.mAdapter);
        this.mLvChatHistory.setOnItemClickListener((parent, view1, position, id) -> {
            // The adapter's view type picks the screen: type 0 opens a one-to-one chat and type 1
            // a group chat, both keyed by the conversation's user name; any other type does
            // nothing.
            switch (parent.getAdapter().getItemViewType(position)) {
                case 0:
                    Intent chat = new Intent(getActivity(), ChatActivity.class);
                    chat.putExtra("extra_peer_user_id", ChatHistoryNewFragment.this.mAdapter.getItem(position).getUserName());
                    startActivity(chat);
                    setAnimation(1);
                    MobclickAgent.onEvent(getActivity(), "event_chat_detail");
                    break;
                case 1:
                    Intent groupChat = new Intent(getActivity(), GroupChatActivity.class);
                    groupChat.putExtra("extra_group_id", ChatHistoryNewFragment.this.mAdapter.getItem(position).getUserName());
                    startActivity(groupChat);
                    MobclickAgent.onEvent(getActivity(), "event_chat_detail");
                    break;
            }
        });
        this.mLvChatHistory.setOnItemLongClickListener((parent, view12, position, id) -> {
            // Returning true consumes the long press, so the same touch does not also fire the
            // item click and open the chat.
            EMConversation conversation = (EMConversation) parent.getAdapter().getItem(position);
            ChatHistoryNewFragment.this.mChatHistoryPresenter.handleHistoryLongClick(conversation);
            return true;
        });
        mTvfriend.setOnClickListener(v -> {
            Intent intent1 =new Intent(getActivity(), AddressBookActivity.class);
            intent1.putExtra("is_invite", "0");
            ChatHistoryNewFragment.this.startActivity(intent1);
        });
        mTvunread.setOnClickListener(v -> ChatHistoryNewFragment.this.clearAllUnread());
        mTitleBar = (PlatoTitleBar)view.findViewById(R.id.view_title);
        mTitleBar.setRightBtnClickListener(v -> ChatHistoryNewFragment.this.showMenu());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter for the current user; setViewsByMe is the callback that stores that
        // user and rebuilds the list.
        mChatHistoryPresenter.handleGetCurrentUserId();
        this.mChatHistoryPresenter.onResume();
        HXSDKHelper.getInstance().getNotifier().reset();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mChatHistoryPresenter.onPause();
    }

    @Override
    public void refresh() {
        // The list is reloaded and sorted first so the adapter receives the current ordering.
        this.loadConversations();
        this.mAdapter.setConversations(this.mConversations);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mChatHistoryPresenter.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(this.TAG, "requestCode: " + requestCode + "; resultCode: " + resultCode);
        if (requestCode == REQUEST_CREATE_GROUP) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned creator and the parallel arrays of member ids and nicknames are
                // passed to ChatUtils to set up the new group chat.
                ChatUtils.handleCreateGroupChat(getActivity(),
                        (UserModel) data.getParcelableExtra("user"),
                        data.getStringArrayExtra("member_ids"),
                        data.getStringArrayExtra("member_nicknames"));
            }
        } else if (requestCode == REQUEST_QR_CODE) {
            // the scanner reports a successful scan with result code 200
            if (resultCode == 200) {
                // Any other scanner result code is ignored.
                String code = data.getStringExtra("extra_qr_code");
                parseQrCode(code);
            }
        }
    }


    @Override
    public void scrollToTop() {
        this.mLvChatHistory.setSelection(0);
    }

    private void loadConversations() {
        // Clearing first keeps repeated refreshes from adding a conversation twice.
        this.mConversations.clear();
        Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
        for (String peerId : conversations.keySet()) {
            EMConversation conversation = conversations.get(peerId);
            // Every conversation type except ChatRoom is kept.
            if (conversation.getType() != EMConversation.EMConversationType.ChatRoom) {
                this.mConversations.add(conversation);
            }
        }
        // No list is returned, so the displayed order depends on the presenter reordering this
        // same list.
        this.mChatHistoryPresenter.sortConversationByLastChatTime(this.mConversations);
    }

    private void showMenu() {
        this.mTitleBar.setRightButton(R.drawable.nav_add_cancel);//改变menu按钮的背景图片
        // The popup is built once and reused, so its height comes from the title bar position at
        // the first call.
        if (this.mPlatoMenu == null) {
            this.mPlatoMenu = new MoreMessageMenu(getActivity());
        }
        this.mPlatoMenu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.mPlatoMenu.showAtLocation(this.mTitleBar, Gravity.BOTTOM, 0, 0);
        // Each dismissal restores the normal icon and re-attaches showMenu, so the next tap opens
        // the menu again.
        this.mPlatoMenu.setOnDismissListener(() -> {
            ChatHistoryNewFragment.this.mTitleBar.setRightButton(R.drawable.nav_add);//改变menu按钮的背景图片
            ChatHistoryNewFragment.this.mTitleBar.setRightBtnClickListener(v -> ChatHistoryNewFragment.this.showMenu());
        });
    }

    private void clearAllUnread() {
        // Only conversations in the list are reset, so chat rooms skipped by loadConversations
        // keep their unread counts.
        for (EMConversation conversation : this.mConversations) {
            conversation.resetUnreadMsgCount();
        }
        this.mAdapter.notifyDataSetChanged();
        // Posts an event so the chat unread indicator outside this fragment is updated.
        IndicatorEventPoster.postUpdateChatIndicator();
    }

    /**
     * Builds the JSON text for this user's own add-friend QR code; parseQrCode reads the same
     * shape, so scanning such a code reaches its addfriend branch.
     */
    protected String generateQrCode(String userid) {
        PlatoQrCode code = new PlatoQrCode();
        code.setType("addfriend");
        code.setUserid(userid);
        return JSON.toJSONString(code);
    }

    protected void parseQrCode(String code) {
        // Null or empty text is ignored without a message, and so is JSON that parses to null;
        // malformed JSON or an unknown type shows the unrecognized-code toast.
        if (!TextUtils.isEmpty(code)) {
            try {
                PlatoQrCode data = JSON.parseObject(code, PlatoQrCode.class);
                if (data != null) {
                    // A userinfo code opens that user's home page directly, while an addfriend
                    // code hands the user id to the presenter.
                    if ("userinfo".equals(data.getType())) {
                        Intent intent = new Intent(getActivity(), UserHomeActivity.class);
                        intent.putExtra("user_id", data.getUserid());
                        startActivity(intent);
                    } else if ("addfriend".equals(data.getType())) {
                        this.mChatHistoryPresenter.handleScanQrCode(data.getUserid());
                    } else {
                        showToast("无法识别的二维码数据");
                    }
                }
            } catch (Exception e) {
                Log.e(this.TAG, "parseQrCode", e);
                showToast("无法识别的二维码数据");
            }
        }
    }

    @Override
    public Context context() {
        // This is the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void setViewsByMe(UserModel me) {
        this.me = me;
        mAdapter.setData(getActivity(), me);
        refresh();
    }

    @Override
    public void setViewsByMeByNet(UserModel me) {
        // Only a like total that is exactly the string "0" blocks group creation: "0" shows a
        // dialog offering to publish a post, while "3" or even null opens the group organizer,
        // whose result is handled under REQUEST_CREATE_GROUP.
        if (!"0".equals(me.getLikeTotal())) {
            Intent intent = new Intent(getActivity(), OrganizeGroupChatActivity.class);
            startActivityForResult(intent, REQUEST_CREATE_GROUP);
            mPlatoMenu.dismiss();
        } else {
            mPlatoMenu.dismiss();
            PlatoNormalDialog dialog = new PlatoNormalDialog(getActivity());
            dialog.setMessage("你的动态没有获得别人的赞，无法开群");
            dialog.setConfirmText("发动态");
            // Confirming closes the dialog and opens the publishing screen.
            dialog.setConfirmClickListener(v -> {
                dialog.dismiss();
                Intent intent1 = new Intent(getActivity(), PublishAlbumActivity.class);
                getActivity().startActivity(intent1);
            });
            dialog.show();
        }
    }

    /**
     * Full-width popup covering the screen below the title bar, with scan, search and
     * organize-group actions; touching its background closes it.
     */
    class MoreMessageMenu extends PopupWindow {
        private RelativeLayout mBackground;
        private ImageView mIvscan;
        private ImageView mIvsearch;
        private ImageView mIvorganizeGroup;
        private View mPopUp;
        private Context mContext;
        private MoreMessageMenu(Context context) {
            super(context);
            mContext = context;
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // The height fills the area below the title bar: screen height minus the bar's top on
            // screen minus its bottom coordinate, e.g. 1920 - 75 - 144 = 1701 pixels.
            int height = wm.getDefaultDisplay().getHeight();
            int[] location = new int[2];
            mTitleBar.getLocationOnScreen(location);
            int y = location[1];
            setHeight(height - y - mTitleBar.getBottom());
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            init();
        }

        private void init() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mPopUp = inflater.inflate(R.layout.pop_more_message, null, false);
            setContentView(mPopUp);
            setTouchable(true);
            setFocusable(true);
            // Touches outside the popup do not close it; the background click listener below
            // handles closing instead.
            setOutsideTouchable(false);
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            setAnimationStyle(R.style.menu_animation);
            mIvscan = (ImageView) mPopUp.findViewById(R.id.iv_scan);
            mIvsearch = (ImageView) mPopUp.findViewById(R.id.iv_search);
            mIvorganizeGroup = (ImageView) mPopUp.findViewById(R.id.iv_organize_group);
            mBackground = (RelativeLayout) mPopUp.findViewById(R.id.rlyt_background);
            mBackground.setOnClickListener(v -> ChatHistoryNewFragment.this.mPlatoMenu.dismiss());
            mIvorganizeGroup.setOnClickListener(v -> ChatHistoryNewFragment.this.mChatHistoryPresenter.handleGetCurrentUserIdByNet());
            mIvscan.setOnClickListener(v -> {
                Intent intent = new Intent(ChatHistoryNewFragment.this.getActivity(), CaptureActivity.class);
                // The scanner receives this user's own QR code text as an extra, and its result
                // comes back under REQUEST_QR_CODE.
                intent.putExtra("extra_my_qr_code", ChatHistoryNewFragment.this.generateQrCode(ChatHistoryNewFragment.this.me.getUserId()));
                ChatHistoryNewFragment.this.startActivityForResult(intent, REQUEST_QR_CODE);
                ChatHistoryNewFragment.this.mPlatoMenu.dismiss();
            });
            mIvsearch.setOnClickListener(v -> {
                Intent intent = new Intent(ChatHistoryNewFragment.this.getActivity(), SearchUserActivity.class);
                ChatHistoryNewFragment.this.startActivity(intent);
                ChatHistoryNewFragment.this.mPlatoMenu.dismiss();
            });
        }
    }

}
