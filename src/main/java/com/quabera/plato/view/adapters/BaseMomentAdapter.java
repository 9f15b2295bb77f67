/*
 * Feeds a RecyclerView with moment rows kept in the inherited mItems list, where each Item pairs a
 * view type with a MomentModel. setMoments and loadMoreMoments append rows, and bindHolder passes
 * each one to displayMoment, which fills the widgets and wires the follow, like, forward and click
 * actions. Follow and like results come back through use case subscribers and are written into
 * mItems by updateUser and updateMoment, which refresh only the changed rows. mPlayingId marks the
 * one moment drawn as playing.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.interactor.moment.LikeMomentUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.moment.MomentForwardActivity;
import com.quabera.plato.view.widget.MomentContentWidget;
import com.quabera.plato.view.widget.listener.OnAudioClickListener;
import com.quabera.plato.view.widget.listener.OnMomentClickListener;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class BaseMomentAdapter extends LoadMoreBaseAdapter {


    /**
     * A resource id serves as the view type, so it is a unique int that getItemViewType reads back
     * from each Item.
     */
    protected static final int VIEW_TYPE_MOMENT = R.id.type_moment;

    protected int mContentTextLineLimit = 4;

    @Inject
    Activity mActivity;

    @Inject
    AddFollowUseCase mAddFollowUseCase;

    @Inject
    LikeMomentUseCase mLikeMomentUseCase;

    @Inject
    MomentModelMapper mMomentModelMapper;

    @Inject
    UserModelMapper mUserModelMapper;

    @Inject
    IReporter mReporter;

    private OnMomentClickListener mOnMomentClickListener;

    private OnAudioClickListener mOnAudioClickListener;

    /**
     * Id of the moment drawn as playing; null means none. It is read in displayMoment and changed
     * only through setPlayingId.
     */
    private String mPlayingId;

    @Inject
    public BaseMomentAdapter(){

    }


    @Override
    RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        // Only VIEW_TYPE_MOMENT is handled; any other type reaches the return with holder still
        // null.
        switch (viewType){
            case VIEW_TYPE_MOMENT:{
                View view = inflater.inflate(R.layout.item_moment, parent, false);
                holder = new MomentViewHolder(view);
                break;
            }
        }

        return holder;
    }

    @Override
    void bindHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MomentViewHolder) {
            MomentModel moment = (MomentModel) mItems.get(position).data;
            displayMoment(moment, (MomentViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).viewType;
    }

    private void displayMoment(final MomentModel moment, final MomentViewHolder holder) {
        holder.viewMomentContent.setMomentTextLineLimit(mContentTextLineLimit);
        holder.viewMomentContent.displayMoment(moment);
        // Listeners are set again on every bind, so a recycled holder acts on the moment it now
        // shows rather than an earlier one.
        holder.viewMomentContent.setOnFollowUserListener(user -> {
            mAddFollowUseCase.setInput(user.getUserId());
            mAddFollowUseCase.execute(new DefaultSubscriber<User>(mActivity) {
                @Override
                public void onNext(User data) {
                    // A follow can change the author shown on many rows, so the result goes to
                    // updateUser, which updates every row by that author.
                    updateUser(mUserModelMapper.transform(data));
                }
            });
        });
        holder.viewMomentContent.setOnAudioClickListener(mOnAudioClickListener);
        // The playing state is always set, true or false, so a recycled row never keeps the state
        // of its previous moment.
        if (mPlayingId != null && mPlayingId.equals(moment.getId())) {
            holder.viewMomentContent.setPlaying(true);
        } else {
            holder.viewMomentContent.setPlaying(false);
        }


        holder.tvForwardTotal.setText(moment.getForwardTotal());
        holder.tvCommentTotal.setText(moment.getCommentTotal());
        holder.tvLikeTotal.setText(moment.getLikeTotal());

        if (moment.isLike()) {
            holder.tvLikeTotal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_like_press, 0, 0, 0);
        } else {
            holder.tvLikeTotal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_like_normal, 0, 0, 0);
        }


        holder.itemView.setOnClickListener(view -> {
            if (mOnMomentClickListener != null) {
                mOnMomentClickListener.onMomentClick(moment);
            }
        });

        holder.viewMomentContent.setOnMomentClickListener(mOnMomentClickListener);

        holder.vLike.setOnClickListener(view ->{
            mReporter.report("event_moments_like");
            // The request carries the opposite of the current like state, so one tap toggles it: a
            // moment with isLike true is sent false. The returned moment replaces the row model in
            // updateMoment, which rebinds the counts and the icon.
            mLikeMomentUseCase.setInput(moment.getId(), !moment.isLike());
            mLikeMomentUseCase.execute(new DefaultSubscriber<Moment>(mActivity) {
                @Override
                public void onNext(Moment data) {
                    updateMoment(mMomentModelMapper.transform(data));
                }
            });


        });

        holder.vForward.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, MomentForwardActivity.class);
            // The moment goes in as the "moment" extra, so MomentModel must be a type that
            // putExtra accepts.
            intent.putExtra("moment",moment);
            mActivity.startActivity(intent);
        });

    }

    /**
     * Appends rather than replaces; call clearData or clearMoments first for a fresh list. The 20
     * threshold counts every item: 12 already shown plus 8 new gives 20 and enables load more.
     */
    public void setMoments(List<MomentModel> moments) {
        //先将moments数据放入到mItems中，然后用mItems列表来刷新整个列表
        for(MomentModel moment : moments){
            Item item = new Item();
            item.viewType = VIEW_TYPE_MOMENT;
            item.data = moment;
            mItems.add(item);
        }

        if(mItems.size() >= 20){
            enableLoadMore(true);
        }else{
            enableLoadMore(false);
        }
        super.notifyDataSetChanged();
    }

    /**
     * Removes every item without notifying the RecyclerView, so a notify must follow, as
     * setMoments does at its end.
     */
    public void clearData(){
        mItems.clear();
    }

    /**
     * Iterator.remove drops items during the walk without a ConcurrentModificationException; items
     * of other view types stay.
     */
    public void clearMoments(){
        Iterator<Item> iterator = mItems.iterator();
        while(iterator.hasNext()){
            Item item = iterator.next();
            if(item.viewType == VIEW_TYPE_MOMENT){
                iterator.remove();
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Here the 20 threshold counts only the new page: 20 moments enable load more, 7 disable it.
     * mLoadingMore is reset last so that the next page can be requested.
     */
    public void loadMoreMoments(List<MomentModel> moments) {
        removeLoadMoreView();

        for(MomentModel moment : moments){
            Item item = new Item();
            item.viewType = VIEW_TYPE_MOMENT;
            item.data = moment;
            mItems.add(item);
             notifyItemInserted(mItems.size() - 1);
        }

        if(moments.size() >= 20){
            enableLoadMore(true);
        }else{
            enableLoadMore(false);
        }
        mLoadingMore = false;
    }

    @Nullable
    public MomentModel getLastMoment() {
        for (int i = mItems.size() - 1; i > 0; i--) {
            if (mItems.get(i).viewType == VIEW_TYPE_MOMENT) {
                return getMomentFromItem(mItems.get(i));
            }
        }

        return null;
    }

    /**
     * Returns the live list, so a caller's changes alter the rows without any notify.
     */
    public List<Item> getData(){
        return mItems;
    }

    /**
     * Replaces the author on every moment whose author id matches and refreshes each such row.
     */
    public void updateUser(UserModel user){
        for (int i = 0; i < mItems.size(); i++) {
            Item item = mItems.get(i);
            if (item.viewType == VIEW_TYPE_MOMENT) {
                if (getMomentFromItem(item).getAuthor().getUserId().equals(user.getUserId())) {
                    getMomentFromItem(item).setAuthor(user);
                    notifyItemChanged(i);
                }
            }
        }
    }


    /**
     * Stops at the first row with the same id and refreshes only that row; an unknown id changes
     * nothing.
     */
    void updateMoment(MomentModel moment){
        for (int i = 0; i < mItems.size(); i++) {
            Item item = mItems.get(i);
            if (item.viewType == VIEW_TYPE_MOMENT) {
                if (getMomentFromItem(item).getId().equals(moment.getId())) {
                    item.data = moment;
                    notifyItemChanged(i);//刷新动态列表
                    break;
                }
            }
        }
    }


    private MomentModel getMomentFromItem(Item item){
        if (item.viewType == VIEW_TYPE_MOMENT) {
            return (MomentModel) item.data;
        }
        return null;
    }

    public void setOnMomentClickListener(OnMomentClickListener onMomentClickListener) {
        mOnMomentClickListener = onMomentClickListener;
    }

    public void setOnAudioClickListener(OnAudioClickListener onAudioClickListener){
        mOnAudioClickListener = onAudioClickListener;
    }


    /**
     * The old position must be looked up before mPlayingId is overwritten. With the old id at row
     * 2 and the new one at row 5, both rows are refreshed and displayMoment marks only row 5; null
     * refreshes just the old row. A position of -1 means the id is not listed and is skipped.
     */
    public void setPlayingId(String momentId){
        if(momentId == null){
            if(mPlayingId != null){
                int oldPosition = getPositionById(mPlayingId);
                mPlayingId = null;
                if(oldPosition != - 1){
                    notifyItemChanged(oldPosition);
                }
            }
        }else{
            int oldPosition = getPositionById(mPlayingId);
            mPlayingId = momentId;
            int newPosition = getPositionById(mPlayingId);
            if(oldPosition != - 1){
                notifyItemChanged(oldPosition);
            }
            if(newPosition != -1){
                notifyItemChanged(newPosition);
            }
        }
    }

    /**
     * Returns the index of the first moment item with this id, or -1 when the id is null or not
     * found.
     */
    private int getPositionById(String momentId){
        if(momentId != null){
            for(int i = 0; i < mItems.size(); i++){
                Item item = mItems.get(i);
                if(item.viewType == VIEW_TYPE_MOMENT && momentId.equals(getMomentFromItem(item).getId())){
                    return i;
                }
            }

            return -1;
        }

        return -1;
    }


    /**
     * Call when the owning screen ends; it calls unSubscribe on the follow and like use cases that
     * displayMoment executes.
     */
    public void destroy(){
        mAddFollowUseCase.unSubscribe();
        mLikeMomentUseCase.unSubscribe();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the binder for this
     * holder, so field names and ids must stay in step with it.
     */
    class MomentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_moment_content)
        MomentContentWidget viewMomentContent;

        @BindView(R.id.tv_forward_total) // forward
        TextView tvForwardTotal;

        @BindView(R.id.tv_comment_total) //Reply
        TextView tvCommentTotal;

        @BindView(R.id.tv_like_total) // like
        TextView tvLikeTotal;

        @BindView(R.id.view_action_forward)
        View vForward;

        @BindView(R.id.view_action_like)
        View vLike;

        @BindView(R.id.view_action_comment)
        View vComment;


        public MomentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
