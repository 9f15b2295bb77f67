/*
 * A RecyclerView adapter for a list of recommended users, where each row shows an avatar, a
 * gender-aware nickname, a reason and a last-login time. setUsers swaps in a list and redraws
 * every row, and onBindViewHolder fills a row from the UserModel at its position. The holder's
 * click handlers look up the user at the holder's current adapter position and start the profile
 * or chat screen from the injected Activity. Dagger sets the @Inject fields after the no-argument
 * constructor runs, so those fields must be set before any click arrives.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.reporter.IReporter;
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

public class TimelineRecommendUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    Activity mActivity;
    @Inject
    AddFollowUseCase mAddFollowUseCase;
    @Inject
    IPlatoImageLoader mImageLoader;
    @Inject
    IReporter mReporter;

    /**
     * Starts empty, so getItemCount is 0 until setUsers is called.
     */
    private List<UserModel> mUsers = new ArrayList<>();

    @Inject
    public TimelineRecommendUserAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_timeline_recommend_user, parent, false);
        return new RecommendUserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserModel user = mUsers.get(position);
        RecommendUserViewHolder userViewHolder = (RecommendUserViewHolder) holder;
        userViewHolder.mViewAvatar.displayAvatar(user);
        userViewHolder.mViewName.setGender(user.getGender());
        userViewHolder.mViewName.setText(user.getNickname());
        userViewHolder.mTvReason.setText(user.getReason());
        // Cleared first so that a recycled row never keeps the previous user's time when parsing
        // fails below.
        userViewHolder.mTvTime.setText("");
        try {
            // The pattern expects the login date as year-month-day, then 24-hour
            // hours:minutes:seconds, separated by single spaces.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.CHINA);
            userViewHolder.mTvTime.setText(
                    PlatoUtils.getDisplayTimestampAtMost7Days(sdf.parse(user.getLoginDate())));
        } catch (ParseException e) {
            // On a bad login date the time view stays empty.
            Timber.e(e, "Cannot set last login time of user");
        }
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it are shown without a
     * notification; a null list makes getItemCount throw.
     */
    public void setUsers(List<UserModel> users) {
        mUsers = users;
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so the click handlers can reach the adapter's mUsers, mReporter
     * and mActivity.
     */
    class RecommendUserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_avatar)
        AvatarWidget mViewAvatar;
        @BindView(R.id.view_name)
        NicknameWidget mViewName;
        @BindView(R.id.tv_reason)
        TextView mTvReason;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public RecommendUserViewHolder(View itemView) {
            super(itemView);
            // Runs the matching ViewBinder, which fills these fields and also wires avatarClick
            // and chatClick to their views.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.view_avatar)
        void avatarClick() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The event is reported before the profile opens, and only for clicks that pass the
            // position check.
            mReporter.report("event_recommend_user_detail");
            // getAdapterPosition can be NO_POSITION (-1) while a layout is pending, so such
            // clicks are ignored above.
            final UserModel user = mUsers.get(getAdapterPosition());
            // The profile screen receives the user's id under the "user_id" extra key.
            Intent intent = new Intent(mActivity, UserHomeActivity.class);
            intent.putExtra("user_id", user.getUserId());
            mActivity.startActivity(intent);
        }

        @OnClick(R.id.btn_chat)
        void chatClick() {
            // Same position guard as avatarClick, but this path reports no event.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            final Intent chatIntent = new Intent(mActivity, ChatActivity.class);
            final UserModel user = mUsers.get(getAdapterPosition());
            // The chat screen expects the peer's id under "extra_peer_user_id", a different key
            // from the one the profile intent uses.
            chatIntent.putExtra("extra_peer_user_id", user.getUserId());
            mActivity.startActivity(chatIntent);
        }
    }
}
