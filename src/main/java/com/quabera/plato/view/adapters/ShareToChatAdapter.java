/*
 * Shows a list for sharing into a chat, with one fixed header row at position 0 and one row per
 * chat history after it. A chat history at index i appears at position i + 1. The header offers
 * "my timeline" and "my friends" entries, and a chat row shows either a user or a group taken from
 * the history's extra object. Clicks go to three listeners that callers set from outside, and a
 * listener that was never set means the click does nothing. setData replaces the rows and
 * refreshes the whole list, while setShowMyTimeline only stores a flag that the header reads when
 * it is next bound.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.Gender;
import com.quabera.plato.domain.bo.chat.ChatType;
import com.quabera.plato.domain.bo.chat.IChatHistory;
import com.quabera.plato.model.chat.GroupModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShareToChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Resource ids are used as the view-type values because they are distinct integers.
     */
    private static final int VIEW_TYPE_CHAT_HISTORY = R.id.type_chat_history;
    private static final int VIEW_TYPE_HEADER = R.id.type_header;

    @Inject
    Activity mActivity;

    private List<IChatHistory> mChatHistories = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;
    private OnTimelineClickListener mOnTimelineClickListener;
    private OnMyFriendsClickListener mOnMyFriendsClickListener;

    /**
     * Read only in onBindViewHolder, so a change shows up the next time the header is bound.
     */
    private boolean mShowMyTimeline = false;

    @Inject
    public ShareToChatAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View itemView;
        // Any view type other than the header produces a chat row holder.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_moment_forward, parent, false);
                holder = new HeaderViewHolder(itemView);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_moment_forward, parent, false);
                holder = new UserListViewHolder(itemView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserListViewHolder) {
            UserListViewHolder viewHolder = (UserListViewHolder) holder;
            // Position 1 is the first chat row, the only one that shows the reminder. The view is
            // hidden at every other position, so a recycled holder does not keep it visible.
            if (position == 1) {
                viewHolder.tvReminder.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvReminder.setVisibility(View.GONE);
            }

            // position 0 is the header, so chat histories are shifted by one
            IChatHistory chatHistory = mChatHistories.get(position - 1);
            // Only Chat and GroupChat set the avatar and name, and a null extra also leaves them
            // untouched.
            switch (chatHistory.getChatType()) {
                case Chat:
                    // For one-to-one chats the extra is expected to be a UserModel, and the cast
                    // throws ClassCastException if it holds another type.
                    UserModel user = (UserModel) chatHistory.getExtra();
                    if (user != null) {
                        viewHolder.vAvatar.displayAvatar(user);
                        viewHolder.vName.setText(user.getNickname());
                        viewHolder.vName.setGender(user.getGender());
                    }
                    break;
                case GroupChat:
                    GroupModel group = (GroupModel) chatHistory.getExtra();
                    if (group != null) {
                        viewHolder.vAvatar.setImageResource(group.getImageRes());
                        viewHolder.vName.setText(group.getName());
                        // Groups have no gender, so NONE is passed to the name widget.
                        viewHolder.vName.setGender(Gender.NONE);
                    }
                    break;
            }

        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            if (mShowMyTimeline) {
                viewHolder.vMyTimeline.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vMyTimeline.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header, so an empty or cleared list still yields one row.
        return mChatHistories.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. For example, with two histories positions 1 and 2 are
        // chat rows.
        return (position == 0) ? VIEW_TYPE_HEADER : VIEW_TYPE_CHAT_HISTORY;
    }


    /**
     * A null argument empties the current list in place. A non-null argument is kept as the
     * adapter's own list rather than copied, so a later setData(null) empties that same caller
     * list.
     */
    public void setData(List<IChatHistory> chatHistories) {
        if (chatHistories == null) {
            mChatHistories.clear();
        } else {
            mChatHistories = chatHistories;
        }
        notifyDataSetChanged();
    }

    public void setOnTimelineClickListener(OnTimelineClickListener onTimelineClickListener) {
        mOnTimelineClickListener = onTimelineClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnMyFriendsClickListener(OnMyFriendsClickListener onMyFriendsClickListener) {
        mOnMyFriendsClickListener = onMyFriendsClickListener;
    }

    /**
     * No notify call is made here, so the header changes only when it is rebound, for example
     * after setData.
     */
    public void setShowMyTimeline(boolean isShow) {
        mShowMyTimeline = isShow;
    }


    class UserListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_avatar)
        AvatarWidget vAvatar;
        @BindView(R.id.view_name)
        NicknameWidget vName;
        @BindView(R.id.tv_reminder)
        TextView tvReminder;


        UserListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder and reads the holder's current position at click
            // time, which stays correct after the holder is recycled.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The header offset is subtracted again, so a click on position 3 reads
                    // history index 2.
                    IChatHistory chatHistory = mChatHistories.get(getAdapterPosition() - 1);
                    boolean isGroupChat = chatHistory.getChatType() == ChatType.GroupChat;

                    mOnItemClickListener.onItemClick(chatHistory.getId(), isGroupChat);
                }

            });
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlyt_my_plato)
        View vMyTimeline;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Does nothing when no timeline listener is set.
         */
        @OnClick(R.id.rlyt_my_plato)
        public void onMyPlatoClick() {
            if (mOnTimelineClickListener != null) {
                mOnTimelineClickListener.onTimelineClick();
            }
        }

        @OnClick(R.id.rlyt_my_friends)
        public void onMyFriendsClick() {
            if (mOnMyFriendsClickListener != null) {
                mOnMyFriendsClickListener.onMyFriendsClick();
            }
        }

    }

    public interface OnTimelineClickListener {
        void onTimelineClick();
    }

    public interface OnItemClickListener {
        void onItemClick(String chatId, boolean isGroupChat);
    }

    public interface OnMyFriendsClickListener {
        void onMyFriendsClick();
    }

}
