/*
 * Shows a list of RechargeItem rows, each with a diamond amount, a comment and a price button, and
 * opens AlipayActivity when a button is tapped. The Activity injected through the constructor is
 * used both to format the price text and to start the payment screen. setData replaces the list
 * and stores the user id that is passed on to the payment screen. Until setData is called, the
 * list is empty and the user id is null.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.RechargeItem;
import com.quabera.plato.view.activity.user.settings.AlipayActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RechargeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private Activity mActivity;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    private List<RechargeItem> mItems = new ArrayList<>();
    private String mUserId;

    @Inject
    public RechargeListAdapter( Activity activity )
    {

        mActivity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {

        return new RechargeListAdapter.ViewHolder( LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.item_recharge_list, parent, false ) );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
    {

        ViewHolder viewHolder = (ViewHolder) holder;
        RechargeItem item = mItems.get( position );
        // The currency count is shown with a fixed suffix appended, so a currency of 60 is
        // displayed as 60 followed by that suffix.
        viewHolder.tvDiamond.setText( (item.getCurrency()) + "钻石" );
        viewHolder.tvComment.setText( item.getComment() );
        // The price resource is used as a format string with the integer money value as its only
        // argument, so its placeholder must accept an int.
        viewHolder.btnRecharge.setText( String.format( mActivity.getString( R.string.recharge_diamond_price ),
                (item.getMoney()) ) );
    }

    @Override
    public int getItemCount()
    {

        return mItems.size();
    }

    public void setData( List<RechargeItem> data, String userId )
    {

        // Keeps the caller's list object itself rather than a copy. A null list here makes the
        // next getItemCount call throw NullPointerException.
        mItems = data;
        mUserId = userId;
        notifyDataSetChanged();
    }

    /**
     * Non-static so the click handler can read the adapter's mItems, mUserId and mActivity.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.btn_recharge)
        Button btnRecharge;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_diamond)
        TextView tvDiamond;

        public ViewHolder( View itemView )
        {

            super( itemView );
            // Uses the RechargeListAdapter$ViewHolder$$ViewBinder binder to fill the three fields
            // and route button clicks to recharge.
            ButterKnife.bind( this, itemView );
        }

        @OnClick(R.id.btn_recharge)
        void recharge()
        {

            // The position is read when the click happens, not when the row was bound, so it
            // reflects inserts and removals since then.
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an item, for example after its row
            // was removed. The click is ignored instead of indexing the list with -1.
            if( position == RecyclerView.NO_POSITION )
            {
                return;
            }
            RechargeItem item = mItems.get( position );
            Intent intent = new Intent( mActivity, AlipayActivity.class );
            // The payment screen receives every value as a string, so a currency of 60 and a money
            // value of 6 arrive as "60" and "6".
            intent.putExtra( "currency", Integer.toString( item.getCurrency() ) );
            intent.putExtra( "price", Integer.toString( item.getMoney() ) );
            intent.putExtra( "user_id", mUserId );
            mActivity.startActivity( intent );
        }
    }
}
