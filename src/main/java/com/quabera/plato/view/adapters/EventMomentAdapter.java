/*
 * Extends a moment list adapter so that an optional event item can sit at position 0 above the
 * other items. setEvent replaces any existing event entry and inserts a new one, and removeEvent
 * takes it out. The RecyclerView callbacks create and bind an EventViewHolder for that item and
 * leave every other view type to the base class. The event row shows the detail image and an
 * expandable description. Once the event is marked complete, it also shows the view, like and
 * moment counts; before that it shows a progress bar.
 */
package com.quabera.plato.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.MomentEventModel;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import javax.inject.Inject;

public class EventMomentAdapter extends BaseMomentAdapter {

    /**
     * List entry for the event row; setEvent sets its viewType to VIEW_TYPE_EVENT and fills both
     * fields.
     */
    class EventItem extends LoadMoreBaseAdapter.Item {
        MomentEventModel event;
        boolean isComplete;
    }

    private static final int VIEW_TYPE_EVENT = R.id.type_event;

    @Inject
    public EventMomentAdapter() {
        super();
    }

    @Inject
    IPlatoImageLoader mImageLoader;

    /**
     * Passed with the position to ExpandableTextView.setText, so each row keeps its expanded or
     * collapsed state when views are reused; the keys are adapter positions.
     */
    private final SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        if (VIEW_TYPE_EVENT == viewType) {
            View itemView = inflater.inflate(R.layout.item_moment_event, parent, false);
            holder = new EventViewHolder(itemView);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The base class binds first. The event branch then casts the item at this position to
        // EventItem, which relies on an EventViewHolder only ever being bound to an EventItem,
        // since the cast fails otherwise.
        super.onBindViewHolder(holder, position);
        if(holder instanceof EventViewHolder) {
            EventViewHolder vh = (EventViewHolder) holder;
            displayEvent(vh, ((EventItem) mItems.get(position)).event,
                    ((EventItem) mItems.get(position)).isComplete, position);
        }

    }

    public void setEvent(MomentEventModel event, boolean isComplete) {
        // Removing first keeps at most one event entry at index 0; for example, calling setEvent
        // twice leaves one event row, not two.
        removeEvent();
        EventItem item = new EventItem();
        item.viewType = VIEW_TYPE_EVENT;
        item.event = event;
        item.isComplete = isComplete;
        mItems.add(0, item);
        notifyItemInserted(0);
    }

    public void removeEvent() {
        // Only index 0 is checked, and on an empty list nothing happens.
        if (mItems.size() > 0 && mItems.get(0).viewType == VIEW_TYPE_EVENT) {
            mItems.remove(0);
            notifyItemRemoved(0);
        }
    }

    private void displayEvent (EventViewHolder holder, MomentEventModel event, boolean hasStatus,
                               int position) {
        // Image
        mImageLoader.loadIntoImageView(event.getDetailImage(), holder.mIvImage);

        // hasStatus is the item's isComplete flag, passed through from onBindViewHolder.
        holder.mEtvDescription.setText(event.getDescription(), mCollapsedStatus, position);

        // When complete, the progress bar is hidden and the three counters are filled; otherwise
        // progress is shown and the counters block is hidden without its texts being reset.
        if (hasStatus) {
            holder.mProgress.setVisibility(View.GONE);
            holder.mViewStatus.setVisibility(View.VISIBLE);
            holder.mTvViewTotal.setText(String.valueOf(event.getViewTotal()));
            holder.mTvLikeTotal.setText(String.valueOf(event.getLikeTotal()));
            holder.mTvMomentTotal.setText(String.valueOf(event.getMomentTotal()));
        } else {
            holder.mProgress.setVisibility(View.VISIBLE);
            holder.mViewStatus.setVisibility(View.GONE);
        }
    }

    class EventViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView mIvImage;

        @BindView(R.id.progress)
        ProgressBar mProgress;

        @BindView(R.id.view_status)
        View mViewStatus;

        @BindView(R.id.tv_view_total)
        TextView mTvViewTotal;

        @BindView(R.id.tv_like_total)
        TextView mTvLikeTotal;

        @BindView(R.id.tv_moment_total)
        TextView mTvMomentTotal;

        @BindView(R.id.expand_text_view)
        ExpandableTextView mEtvDescription;

        public EventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
