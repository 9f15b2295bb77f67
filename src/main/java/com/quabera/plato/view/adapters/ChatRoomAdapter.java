/*
 * Lists chat rooms, showing each room's name, affiliation count and a full-room icon from the list
 * given to setData. Dependency injection builds the adapter through its @Inject constructor and
 * then injects the Activity that getView uses to inflate rows.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.ChatRoomModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatRoomAdapter extends BaseAdapter {

    private List<ChatRoomModel> mChatRoomLists = new ArrayList<ChatRoomModel>();
    /**
     * Injected after construction; getView inflates with it, so no row can be built before
     * injection has run.
     */
    @Inject Activity mActivity;

    @Inject
    public ChatRoomAdapter() {
    }

    @Override
    public int getCount() {
        return mChatRoomLists.size();
    }

    @Override
    public ChatRoomModel getItem(int position) {
        return mChatRoomLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setData(List<ChatRoomModel> chatRoomLists){
        // Keeps the caller's list itself, so later changes to it appear on the next refresh.
        mChatRoomLists = chatRoomLists;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if ( view == null){
            holder = new ViewHolder();
            view = View.inflate(mActivity, R.layout.item_chatroom_list_child,null);
            holder.mTvName = (TextView) view.findViewById(R.id.tv_chatroom_name);
            holder.mTvCount = (TextView) view.findViewById(R.id.tv_affiliations_count);
            holder.mIvFull = (ImageView) view.findViewById(R.id.iv_full_icon);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ChatRoomModel val = mChatRoomLists.get(i);
        holder.mTvName.setText(val.getRoomname());
        holder.mTvCount.setText(val.getAffiliations_count());

        // Only the exact string "1" shows the full icon and any other value hides it; since equals
        // is called on the flag, a null flag throws.
        if (val.getIsfull().equals("1")){
            holder.mIvFull.setVisibility(View.VISIBLE);
        }else {
            holder.mIvFull.setVisibility(View.GONE);
        }

        return view;
    }

    class ViewHolder{
        TextView mTvName;
        TextView mTvCount;
        ImageView mIvFull;
    }
}
