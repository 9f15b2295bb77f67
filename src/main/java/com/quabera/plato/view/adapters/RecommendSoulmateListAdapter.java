/*
 * Shows recommended soulmate users, one row each, with avatar, soulmate marker, name and gender,
 * last login time and reason. From each row the user can open a chat or the user's home screen.
 * mUsers is the single backing list: setData refills it, binding reads it by position, and both
 * click handlers look up the user at the holder's current adapter position. They then start an
 * activity through mActivity, which field injection sets after construction.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.content.Intent;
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
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class RecommendSoulmateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    @Inject
    Activity mActivity;

    /**
     * The same list object is kept for the adapter's lifetime; setData refills it rather than
     * replacing it.
     */
    private List<UserModel> mUsers;

    @Inject
    public RecommendSoulmateListAdapter()
    {
        // Starts empty so the list shows no rows before setData is called.
        mUsers = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        return new RecommendSoulmateListViewHolder( LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.item_recommend_soulmate_list, parent, false ) );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
    {
        RecommendSoulmateListViewHolder holder1 = (RecommendSoulmateListViewHolder) holder;
        UserModel user = mUsers.get( position );
        holder1.vAvatar.displayAvatar( user );
        // Both branches are set because holders are recycled; otherwise a marker from an earlier
        // user could remain visible.
        holder1.ivSoulmateLoop.setVisibility( user.getIsSoulmate() ? View.VISIBLE : View.GONE );
        holder1.vName.setText( user.getNickname() );
        holder1.vName.setGender( user.getGender() );
        // Cleared first so that if parsing fails below, the row shows no time instead of a
        // recycled row's old value.
        holder1.vTime.setText( "" );
        try
        {
            // The login date must match the year-month-day hour:minute:second pattern, or parse
            // throws ParseException. The fixed Locale.CHINA makes parsing independent of the
            // device language.
            holder1.vTime.setText( PlatoUtils.getDisplayTimestampAtMost7Days( new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss",
                    Locale.CHINA ).parse( user.getLoginDate() ) ) );
        } catch( ParseException e )
        {
            // A failed parse is only logged, so one bad date leaves that row's time blank and the
            // rest of the list unaffected.
            Timber.e( e, "Cannot set last login time of user" );
        }
        holder1.tvReason.setText( user.getReason() );
    }

    @Override
    public int getItemCount()
    {
        return mUsers.size();
    }

    /**
     * Elements are copied into the adapter's own list, so later changes to the caller's list have
     * no effect until setData is called again. A null argument makes addAll throw
     * NullPointerException.
     */
    public void setData( List<UserModel> data )
    {
        mUsers.clear();
        mUsers.addAll( data );
        notifyDataSetChanged();
    }

    /**
     * Non-static so the click handlers can read mUsers and mActivity.
     */
    class RecommendSoulmateListViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.view_avatar)
        AvatarWidget vAvatar;
        @BindView(R.id.view_name)
        NicknameWidget vName;
        @BindView(R.id.tv_time)
        TextView vTime;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.iv_soulmate_loop)
        ImageView ivSoulmateLoop;

        public RecommendSoulmateListViewHolder( View itemView )
        {
            super( itemView );
            ButterKnife.bind( this, itemView );
        }

        @OnClick(R.id.btn_chat)
        public void onChatClick()
        {
            // NO_POSITION means the holder is no longer tied to an item, for example just after
            // its row was removed. The tap is ignored rather than indexing mUsers with -1.
            if( getAdapterPosition() == RecyclerView.NO_POSITION )
            {
                return;
            }
            Intent intent = new Intent( mActivity, ChatActivity.class );
            // The chat screen receives the peer's user id under this key.
            intent.putExtra( "extra_peer_user_id", mUsers.get( getAdapterPosition() ).getUserId() );
            mActivity.startActivity( intent );
        }

        @OnClick(R.id.view_avatar)
        public void onAvatarClick()
        {
            // Same guard as onChatClick, for taps on a row that is being removed.
            if( getAdapterPosition() == RecyclerView.NO_POSITION )
            {
                return;
            }
            Intent intent = new Intent( mActivity, UserHomeActivity.class );
            // The home screen receives the tapped user's id under the "user_id" key.
            intent.putExtra( "user_id", mUsers.get( getAdapterPosition() ).getUserId() );
            mActivity.startActivity( intent );
        }
    }
}
