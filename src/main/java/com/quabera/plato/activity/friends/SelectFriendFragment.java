/*
 * Forwards a moment to a friend or to a group as a chat message. The moment is the FricirList
 * stored in the host activity's intent under Extra.MOMENT. In the address-book list, a row of view
 * type 0 opens GroupChatListActivity in select mode, and the chosen group comes back through
 * onActivityResult. Any other row sends straight to that friend's user id. handleSendShareMessage
 * builds a text message that carries the sender's profile and the moment's fields as attributes,
 * stores it in the conversation and sends it; on either outcome it shows a toast and closes the
 * host activity on the UI thread.
 */
package com.quabera.plato.activity.friends;

import com.quabera.plato.view.activity.friends.FriendsBaseFragment;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.quabera.plato.R;
import com.quabera.plato.activity.chat.GroupChatListActivity;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.ChatUtils;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

import java.util.List;

public class SelectFriendFragment extends FriendsBaseFragment {

    /**
     * Request code for the group picker. onActivityResult compares against it.
     */
    public static final int REQUEST_GROUP_CHAT_LIST = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        mLvAddressBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Friend user = (Friend) parent.getAdapter().getItem(position);
                // View type 0 is the entry row that leads to the group list. All other types are
                // friend rows, whose user id becomes the recipient.
                switch (parent.getAdapter().getItemViewType(position)) {
                    case 0:
                        Intent intent = new Intent(getActivity(), GroupChatListActivity.class);
                        intent.putExtra(Extra.SELECT_MODE, true);
                        intent.putExtra(Extra.USER_ID, EntityContext.getInstance().getCurrentUserId(getActivity()));
                        intent.putExtra(Extra.TYPE, "1");
                        startActivityForResult(intent, REQUEST_GROUP_CHAT_LIST);
                        break;
                    default:
                        handleSendShareMessage(false, user.getUserId());
                        break;
                }
            }
        });
        // The back icon hands control to the activity's own back handling rather than finishing it
        // directly.
        mTitleBar.addLeftButton(R.drawable.icon_back);
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        handleQueryAddressBook();

        return root;
    }

    @Override
    protected void setAdapter(List<Friend> data) {
        // This screen shows the friends in the adapter's plain address-book form.
        mAdapter.setDataForAddressBook(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the group picker sends anything. Any other result leaves this
        // screen open with nothing sent. The group id is read from Extra.GROUP_ID.
        if (requestCode == REQUEST_GROUP_CHAT_LIST && resultCode == Activity.RESULT_OK) {
            String groupId = data.getStringExtra(Extra.GROUP_ID);
            handleSendShareMessage(true, groupId);
        }
    }

    /**
     * isGroupChat chooses both the conversation type and the message chat type, and "to" is a
     * group id or a user id to match. The progress shown here is dismissed only inside the send
     * callback.
     */
    public void handleSendShareMessage(boolean isGroupChat, String to) {
        showProgress(null);
        EMConversation conversation;
        EMMessage.ChatType type;
        UserNew me = EntityContext.getInstance().getCurrentUser(getActivity());
        // The moment comes from the host activity's intent, not from fragment arguments, so the
        // activity has to be started with Extra.MOMENT.
        FricirList moment = getActivity().getIntent().getParcelableExtra(Extra.MOMENT);

        if (isGroupChat) {
            conversation = EMChatManager.getInstance().getConversationByType(to, EMConversation.EMConversationType.GroupChat);
            type = EMMessage.ChatType.GroupChat;
        } else {
            conversation = EMChatManager.getInstance().getConversationByType(to, EMConversation.EMConversationType.Chat);
            type = EMMessage.ChatType.Chat;
        }

        String MomentId = moment.getFricirnew().getFricirid();
        String MomentText = moment.getFricirnew().getContent();
        String MomentMood = moment.getFricirnew().getFricirmood(); // 表情
        String MomentURL, MomentLength;
        String MomentType;
        // If the moment has no files, its type is "0" and the URL and length are empty. Otherwise
        // only the first file counts: with three files, the type, picture URL and seconds all come
        // from get(0).
        if (moment.getFilelistnew() == null || moment.getFilelistnew().size() == 0) {
            MomentType = "0";
            MomentURL = "";
            MomentLength = "";
        } else {
            MomentType = moment.getFilelistnew().get(0).getFiletype();
            MomentURL = moment.getFilelistnew().get(0).getPicurl();
            MomentLength = moment.getFilelistnew().get(0).getFileseconds();
        }

        // The message body is a fixed label. The moment itself travels in the attributes set
        // below.
        EMMessage message = ChatUtils.buildTextMessage("[转发留情]");
        message.setChatType(type);
        message.setReceipt(to);
        message.setAttribute("userid", me.getUserid());
        message.setAttribute("nickname", me.getNickname());
        message.setAttribute("photo", me.getPhoto());
        message.setAttribute("sex", me.getSex());
        message.setAttribute("degree", "0");
        message.setAttribute("mood", me.getMood());
        message.setAttribute("islock", me.getIslock());
        // An empty user type is sent as "". issoulmate becomes "1" only when the value is exactly
        // 1 and "0" for anything else. A null moment type is later sent as "0".
        message.setAttribute("usertype", TextUtils.isEmpty(me.getType()) ? "" : me.getType());
        message.setAttribute("issoulmate", me.getIssoulmate() == 1 ? "1" : "0");
        message.setAttribute("type", "12");
        message.setAttribute(Extra.MOMENT_ID, MomentId);
        message.setAttribute(Extra.MOMENT_MOOD, MomentMood);
        message.setAttribute(Extra.MOMENT_CONTENT, MomentText);
        message.setAttribute(Extra.MOMENT_TYPE, MomentType == null ? "0" : MomentType);
        message.setAttribute(Extra.MOMENT_LENGTH, MomentLength);
        message.setAttribute(Extra.MOMENT_URL, MomentURL);

        // The message is added to the local conversation before the send starts, and neither
        // callback removes it.
        conversation.addMessage(message);
        // getActivity() is checked before any UI work so nothing runs once the fragment is
        // detached. The work is posted with runOnUiThread so the toast and finish happen on the
        // main thread. Success and failure both close the host activity.
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        showToast("转发成功！");
                        activity.finish();
                    }
                });
            }

            @Override
            public void onError(int code, final String message) {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // The error text passed to onError is appended after the failure label.
                        showToast("转发失败！" + message);
                        activity.finish();
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }
}
