/*
 * Shows a moment's comments in a RecyclerView, one row per MomentCommentModel, with the text
 * rendered by the injected MomentViewHelper, a display timestamp and the author's nickname and
 * gender. Taps and long taps on a row go to optional listeners, while a tap on the name opens
 * UserHomeActivity for that author. setComments swaps in a whole list and refreshes it;
 * removeComment deletes one comment found by id and reports only that row. The helper must be
 * injected before any row is bound.
 */
package com.quabera.plato.view.adapters;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.MomentCommentModel;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.helper.MomentViewHelper;
import com.quabera.plato.view.widget.NicknameWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MomentCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setComments keeps the caller's list itself, so removeComment also removes from that list.
     */
    private List<MomentCommentModel>    mComments = new ArrayList<>();
    @Inject
    MomentViewHelper                        mMomentViewHelper;
    private OnCommentClickListener          mOnCommentClickListener;
    private OnCommentLongClickListener      mOnCommentLongClickListener;
    @Inject
    public MomentCommentAdapter() {

    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_moment_comment, parent, false);
        return new CommentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row comes from the one layout in onCreateViewHolder, which ignores viewType, so
        // this cast holds.
        displayComment((CommentViewHolder) holder, mComments.get(position));
    }

    @Override
    public int getItemCount() {
        return mComments.size();
    }

    public void setComments(List<MomentCommentModel> comments) {
        mComments = comments;
        notifyDataSetChanged();
    }

    private void displayComment(CommentViewHolder holder, MomentCommentModel commentModel) {
        holder.tvContent.setText(mMomentViewHelper.renderMomentTextContent(commentModel.getContent()));
        holder.tvDate.setText(PlatoUtils.getDisplayTimestamp(commentModel.getDate()));
        holder.viewName.setText(commentModel.getUser().getNickname());
        holder.viewName.setGender(commentModel.getUser().getGender());

        // Listeners are reset on each bind so a reused row reports the comment it now shows.
        holder.itemView.setOnClickListener( v -> {
            if (mOnCommentClickListener != null) {
                mOnCommentClickListener.onCommentClick(commentModel);
            }
        });

        holder.itemView.setOnLongClickListener( v -> {
            if (mOnCommentLongClickListener != null) {
                mOnCommentLongClickListener.onCommentLongClick(commentModel);
            }
            // Returning true consumes the long press even when no listener is set.
            return true;
        });

        holder.viewName.setOnClickListener( v -> {
            Intent intent = new Intent(v.getContext(), UserHomeActivity.class);
            // The author's id is passed under the "user_id" extra.
            intent.putExtra("user_id", commentModel.getUser().getUserId());
            v.getContext().startActivity(intent);
        });
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }

    public void setOnCommentLongClickListener(OnCommentLongClickListener onCommentLongClickListener) {
        mOnCommentLongClickListener = onCommentLongClickListener;
    }

    public void removeComment(MomentCommentModel commentModel) {
        // Matches ids with equals, removes only the first match and stops; if none match, nothing
        // changes. Example: with ids A, B, C, removing B deletes index 1 and notifies position 1.
        for (int i = 0; i < mComments.size(); i++) {
            if (commentModel.getId().equals(mComments.get(i).getId())) {
                mComments.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView        tvContent;
        @BindView(R.id.view_name)
        NicknameWidget  viewName;
        @BindView(R.id.tv_date)
        TextView        tvDate;
        public CommentViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated view binder.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCommentClickListener {
        void onCommentClick(MomentCommentModel comment);
    }

    public interface OnCommentLongClickListener {
        void onCommentLongClick(MomentCommentModel comment);
    }
}
