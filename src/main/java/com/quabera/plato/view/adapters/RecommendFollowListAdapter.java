/*
 * Lists recommended users as selectable rows and collects the ids of the selected ones. setData
 * wraps each UserModel in an Item that starts selected. onBindViewHolder draws the user's avatar,
 * soulmate marker, name, gender, tag and reason, along with the selection state. Tapping a row
 * flips that row's flag and redraws only that row, and getRecommendUserIdList reads the flags in
 * list order. mActivity is set by field injection after construction.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoTagView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecommendFollowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    @Inject
    Activity mActivity;

    /**
     * Each Item pairs a user with its own selection flag, so the flag survives row recycling and
     * rebinding.
     */
    private List<Item> mItems;

    @Inject
    public RecommendFollowListAdapter()
    {
        // The same list object is kept for the adapter's whole life; setData clears and refills it
        // instead of replacing it.
        mItems = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        return new RecommendFollowListViewHolder( LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.item_recommend_follow_list, parent, false ) );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
    {
        RecommendFollowListViewHolder holder1 = (RecommendFollowListViewHolder) holder;
        UserModel user = mItems.get( position ).user;
        holder1.vAvatar.displayAvatar( user );
        // Both branches are needed because holders are reused: without the GONE branch, a marker
        // shown for one user would stay on a recycled row.
        holder1.ivSoulmateLoop.setVisibility( user.getIsSoulmate() ? View.VISIBLE : View.GONE );
        holder1.vName.setText( user.getNickname() );
        holder1.vName.setGender( user.getGender() );
        holder1.vTag.displayUserTag( user.getUserTag() );
        holder1.tvReason.setText( user.getReason() );
        // Reapplied on every bind so a recycled row shows this item's selection, not the previous
        // item's.
        holder1.ivSelect.setSelected( mItems.get( position ).isSelected );
    }

    @Override
    public int getItemCount()
    {
        return mItems.size();
    }

    public void setData( List<UserModel> data )
    {
        // Clearing first means each call fully replaces the rows instead of appending to them.
        mItems.clear();

        // A null list is treated as empty: the rows are cleared and nothing is added.
        if( data != null )
        {
            for( UserModel user: data )
            {
                // Every user starts selected, so for three users getRecommendUserIdList returns
                // all three ids until some rows are tapped.
                mItems.add( new Item( true, user ) );
            }
        }

        notifyDataSetChanged();
    }

    public List<String> getRecommendUserIdList()
    {
        List<String> idList = new ArrayList<>();

        // The ids come back in row order, and only flagged rows contribute, so an all-deselected
        // list yields an empty list.
        for( Item item: mItems )
        {
            if( item.isSelected )
            {
                idList.add( item.user.getUserId() );
            }
        }

        return idList;
    }

    class RecommendFollowListViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.view_avatar)
        AvatarWidget vAvatar;
        @BindView(R.id.view_name)
        NicknameWidget vName;
        @BindView(R.id.view_tag)
        PlatoTagView vTag;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.iv_soulmate_loop)
        ImageView ivSoulmateLoop;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public RecommendFollowListViewHolder( View itemView )
        {
            super( itemView );
            ButterKnife.bind( this, itemView );
        }

        @OnClick(R.id.rlyt_container)
        public void onItemClick()
        {
            // Flips the flag of the row at the holder's current position, so a selected row
            // becomes unselected and the reverse.
            mItems.get( getAdapterPosition() ).isSelected = !mItems.get( getAdapterPosition() ).isSelected;
            // Rebinds only the changed row, so onBindViewHolder updates its select image without
            // redrawing the whole list.
            notifyItemChanged( getAdapterPosition() );
        }
    }

    /**
     * Non-static inner class whose fields are modified in place by onItemClick.
     */
    class Item
    {
        boolean isSelected;
        UserModel user;

        Item( boolean isSelected, UserModel user )
        {
            this.isSelected = isSelected;
            this.user = user;
        }
    }
}
