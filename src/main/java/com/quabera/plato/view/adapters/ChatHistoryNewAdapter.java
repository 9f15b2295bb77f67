package com.quabera.plato.view.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.Gender;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.GetUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.TranslateForHXUtils;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoTagView;
import com.quabera.plato.view.widget.UnreadView;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * List adapter for the conversation history screen, one row per conversation. Single and group
 * chats use the same layout but report different view types, so each row is recycled only into
 * rows of its own kind.
 */
public class ChatHistoryNewAdapter extends BaseAdapter {

    public static final int TYPE_CHAT = 0;
    public static final int TYPE_GROUP_CHAT = 1;

    private static final String TAG = ChatHistoryNewAdapter.class.getSimpleName();

    private UserModel me;
    @Inject
    GetUserUseCase mGetUserUseCase ;
    @Inject
    UserModelMapper mUserModelMapper;
    private Context mContext;
    private List<EMConversation> mConversations = new ArrayList<EMConversation>();
    private UserModel user;

    @Inject
    public ChatHistoryNewAdapter() {
    }

    /**
     * Must be called before the list is shown: getView inflates through this context, and
     * setUpViewForChat reads the user id from me.
     */
    public void setData(Context context, UserModel me) {
        this.mContext = context;
        this.me = me;
    }

    public UserModel getData() {
        return me;
    }

    @Override
    public int getCount() {
        return mConversations.size();
    }

    @Override
    public EMConversation getItem(int position) {
        return mConversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The result always lies in 0..getViewTypeCount()-1, as BaseAdapter requires; adding a
        // third row kind means raising getViewTypeCount() as well.
        return getItem(position).getIsGroup() ? TYPE_GROUP_CHAT : TYPE_CHAT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_chat_history, parent, false);

            holder = new ViewHolder();
            holder.vAvatar = (AvatarWidget) convertView.findViewById(R.id.view_avatar);
            holder.vUnread = (UnreadView) convertView.findViewById(R.id.view_unread);
            holder.vName = (NicknameWidget) convertView.findViewById(R.id.view_name);
            holder.vTag = (PlatoTagView) convertView.findViewById(R.id.view_tag);
            holder.tvMessage = (TextView) convertView.findViewById(R.id.tv_message);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            holder.ivStatus = (ImageView) convertView.findViewById(R.id.iv_status);
            holder.rlytContainer = (RelativeLayout) convertView.findViewById(R.id.rlyt_container);
            holder.mIvNotDisturb = (ImageView) convertView.findViewById(R.id.iv_not_disturb);
            holder.mIvSoulmate = (ImageView) convertView.findViewById(R.id.iv_soulmate_loop);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A row whose conversation has no messages is returned without being bound, so a recycled
        // view keeps whatever the previous row showed.
        final EMConversation conversation = mConversations.get(position);
        if(conversation.getMsgCount()!=0){
            int type;

            if (getItemViewType(position) == TYPE_CHAT) {
                type = TYPE_CHAT;
                getDataForChat(conversation, holder, type);
            } else if (getItemViewType(position) == TYPE_GROUP_CHAT) {
                type = TYPE_GROUP_CHAT;
                // Group rows fill their name, avatar and unread badge straight away; the
                // last-message text waits for the user lookup that follows.
                setUpViewForGroupChat(conversation, holder);
                getDataForChat(conversation, holder, type);
            }

            //设置聊天置顶背景颜色
            if (ChatUtils.getConversationOnTop(conversation)) {
                holder.rlytContainer.setBackgroundColor(holder.rlytContainer.getResources().getColor(R.color.top_message));
            } else {
                holder.rlytContainer.setBackgroundColor(holder.rlytContainer.getResources().getColor(R.color.normal_message));
            }
        }
        return convertView;
    }

    /**
     * For a single chat the user fetched is the conversation partner; for a group it is the sender
     * of the last message. A group with no last message starts no fetch.
     */
    private void getDataForChat(EMConversation conversation, ViewHolder holder, int type) {
        if (type == TYPE_CHAT){
            String userid = conversation.getUserName();
            handleGetUser(userid, holder, conversation, type);
        } else if (conversation.getLastMessage() != null){
            String userid = conversation.getLastMessage().getFrom();
            handleGetUser(userid , holder, conversation, type);
        }
    }

    /**
     * The subscriber holds the holder it was given. If the row is recycled before onNext arrives,
     * the result is drawn into whichever conversation now owns that view.
     */
    private void handleGetUser(String userid, final ViewHolder holder, final EMConversation conversation, final int type) {
        mGetUserUseCase.setInput(userid, false);
        mGetUserUseCase.execute(new DefaultSubscriber<User>(mContext) {

            @Override
            public void onNext(User data) {
                // user is one field shared by every row, so each reply overwrites it.
                // setUpViewForChat and showLastMessage read whatever reply came last.
                user = mUserModelMapper.transform(data);
                setViewByUser(holder, conversation, type);
            }

            @Override
            protected void onError() {
                super.onError();
            }
        });
    }

    /**
     * Runs only after a user has been fetched; on error the row keeps its old text and status.
     */
    private void setViewByUser(ViewHolder holder, EMConversation conversation, int type) {
        if (type == TYPE_CHAT) {
            setUpViewForChat(conversation, holder);
            showLastMessage(conversation.getLastMessage(), holder, false);
        } else if (type == TYPE_GROUP_CHAT) {
            showLastMessage(conversation.getLastMessage(), holder, true);
        }
    }

    /**
     * The list is kept as given, not copied, so later changes to it by the caller show up in the
     * adapter.
     */
    public void setConversations(List<EMConversation> conversations) {
        mConversations = conversations;
        notifyDataSetChanged();
    }


    private void setUpViewForChat(final EMConversation conversation, ViewHolder holder) {
        String sex = null;
        String nickname = null;
        // Fetched profile data wins; the attributes on the last message are used only when no
        // profile is held and that message came from the other side.
        if (user != null) {
            if (user.getGender() == Gender.MALE) {
                sex = "1";
            } else {
                sex = "0";
            }
            nickname = user.getNickname();
        }else if (conversation.getLastMessage() != null){
            EMMessage message = conversation.getLastMessage();
            if(!message.getFrom().equals(me.getUserId())){
                try {
                    // A message with no sex attribute counts as "1", the same code a MALE profile
                    // produces above.
                    sex = message.getStringAttribute("sex", "1");
                    nickname = message.getStringAttribute("nickname", null);
                } catch (NumberFormatException e) {
                    Log.e(TAG,"NumberFormatException",e);
                }
                
            }
        }
        // These lines read user without the null check used above, so they rely on a fetched user
        // already being present.
        holder.vAvatar.displayAvatar(user);
        holder.mIvSoulmate.setVisibility(user.getIsSoulmate() ? View.VISIBLE : View.GONE);
        holder.vName.setText(nickname);
        holder.vName.setGender(TranslateForHXUtils.transform(sex));
        holder.vTag.displayUserTag(user.getUserTag(), false);
        // Counts above 999 are shown as "999", so the badge never grows wider than three digits.
        if (conversation.getUnreadMsgCount() == 0) {
            holder.vUnread.setIndicator(null);
        } else if (conversation.getUnreadMsgCount() > 999) {
            holder.vUnread.setIndicator("999");//超过999显示为999
        }else{
            holder.vUnread.setIndicator(String.valueOf(conversation.getUnreadMsgCount()));
        }
    }

    private void setUpViewForGroupChat(EMConversation conversation, ViewHolder holder) {

        // The conversation user name is used as the group id. If the group is not known locally,
        // the name falls back to the fixed group label.
        EMGroup group = EMGroupManager.getInstance().getGroup(conversation.getUserName());
        holder.vName.setText(group == null ? "群聊" : group.getName());
        holder.vName.setGender(Gender.NONE);

        if (group != null) {
            String mGroupId = group.getGroupId();
            //判断是否是免打扰群组
            if (PreferencesUtils.getChatDoNotDisturb(mContext).contains(mGroupId)) {
                holder.mIvNotDisturb.setVisibility(View.VISIBLE);
            }else{
                holder.mIvNotDisturb.setVisibility(View.GONE);
            }
        }

        // The default group avatar is set first, so a zero resource id for the description still
        // leaves an image in place.
        holder.vAvatar.setAvatar(R.drawable.news_group_head_0);
        int resID = ChatUtils.getGroupPicRes(mContext, group == null ? null : group.getDescription());
        if (resID != 0) {
            holder.vAvatar.setAvatar(resID);
        }

        // In a muted group the unread count is hidden and only a bullet shows; unmuted groups show
        // the count, capped at 999 as in single chats.
        if (conversation.getUnreadMsgCount() == 0) {
            holder.vUnread.setIndicator(null);
            holder.vUnread.showBullet(false);
        }else if ( PreferencesUtils.getChatDoNotDisturb(mContext).contains(conversation.getUserName())) {
            holder.vUnread.showBullet(true);
            holder.vUnread.setIndicator(null);
        } else {
            holder.vUnread.showBullet(false);
			if (conversation.getUnreadMsgCount() > 999) {
				holder.vUnread.setIndicator("999");
			} else {
				holder.vUnread.setIndicator(String.valueOf(conversation.getUnreadMsgCount()));
			}
        }

    
       
    }

    @SuppressWarnings("ConstantConditions")
    private void showLastMessage(EMMessage lastMessage, ViewHolder holder, boolean isGroup) {
        if (lastMessage != null) {
            // In group rows the preview is prefixed with the sender's nickname and a full-width
            // colon. With no profile and no nickname attribute, the prefix is the text "null".
            String userNickName = "";  //默认真正的Nick为空
            if (isGroup) {
                if (user != null) {
                    userNickName = user.getNickname() + "：";
                } else {
                    userNickName = lastMessage.getStringAttribute("nickname", null) + "：";//在群组聊天中设置显示最新消息的发送人
                }

            }
            if (EMMessage.Type.TXT.equals(lastMessage.getType())) {
                holder.tvMessage.setText(userNickName + ((TextMessageBody) lastMessage.getBody()).getMessage());
            } else if (EMMessage.Type.VOICE.equals(lastMessage.getType())) {
                holder.tvMessage.setText(userNickName + mContext.getString(R.string.chat_type_voice));
            } else if (EMMessage.Type.IMAGE.equals(lastMessage.getType())) {
                holder.tvMessage.setText(userNickName + mContext.getString(R.string.chat_type_picture));
            } else {
                // Message types other than text, voice and image show no preview.
                holder.tvMessage.setText(null);
            }



            // The checks run in order and the last one that matches wins, so an acknowledged
            // message shows the read icon even when its status is SUCCESS.
            if (lastMessage.direct == EMMessage.Direct.SEND && !isGroup) {
                if (lastMessage.status == EMMessage.Status.FAIL) {
                    holder.ivStatus.setVisibility(View.VISIBLE);
                    holder.ivStatus.setBackgroundResource(R.drawable.news_icon_error);
                }
                if (lastMessage.status == EMMessage.Status.SUCCESS) {
                    holder.ivStatus.setVisibility(View.VISIBLE);
                    holder.ivStatus.setBackgroundResource(R.drawable.news_icon_unread);
                }
                if (lastMessage.isAcked) {
                    holder.ivStatus.setVisibility(View.VISIBLE);
                    holder.ivStatus.setBackgroundResource(R.drawable.news_icon_read);
                }
            } else {
                holder.ivStatus.setVisibility(View.GONE);
            }

            Date date = new Date(lastMessage.getMsgTime());
            holder.tvDate.setText(DateUtils.getTimestampString(date));
        } else {
            // Clearing every field keeps a recycled row from showing the previous conversation's
            // last message.
            holder.tvMessage.setText(null);
            holder.ivStatus.setVisibility(View.GONE);
            holder.tvDate.setText(null);
        }
    }

    class ViewHolder {
        public AvatarWidget vAvatar;
        public UnreadView vUnread;
        public NicknameWidget vName;
        public PlatoTagView vTag;
        public TextView tvMessage;
        public TextView tvDate;
        public ImageView ivStatus;
        public RelativeLayout rlytContainer;
        public ImageView mIvNotDisturb;
        public  ImageView mIvSoulmate;
    }

}
