/*
 * Extends the moment list adapter with three extra row kinds mixed into a timeline: an
 * auto-scrolling event banner, a horizontal strip of recommended users and a status row for the
 * latest moment upload. Public setters wrap each list in a TimelineItem, choose an index in the
 * shared mItems and send the matching insert, change or remove notification. onCreateViewHolder
 * and onBindViewHolder then build and fill the row for that item's view type. The banner's
 * auto-scroll flag is kept here, so rebinding row 0 starts or stops its scrolling.
 */
package com.quabera.plato.view.adapters;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.moment.MomentEvent;
import com.quabera.plato.domain.bo.moment.PublishMomentTask;
import com.quabera.plato.model.moment.MomentEventModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.common.OpenUrlActivity;
import com.quabera.plato.view.activity.moment.MomentEventActivity;
import com.quabera.plato.view.activity.moment.MomentUploadingTasksActivity;
import com.quabera.plato.view.activity.user.RecommendSoulmateListActivity;
import com.quabera.plato.view.widget.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TimelineAdapter extends BaseMomentAdapter {

    /**
     * Layout resource ids double as view-type keys; any view type not matched in the switch below
     * falls through to the base adapter.
     */
    private static final int VIEW_TYPE_BANNER = R.id.type_banner;
    private static final int VIEW_TYPE_RECOMMEND_USERS = R.id.type_recommend_users;
    private static final int VIEW_TYPE_UPLOAD_TASK = R.id.type_upload_task;

    @Inject MomentBannerAdapter mBannerAdapter;
    @Inject TimelineRecommendUserAdapter mRecommendUserAdapter;
    @Inject IReporter mReporter;
    @Inject IPlatoImageLoader mImageLoader;

    /**
     * Remembered so clearData can rebuild the upload row; the list reference itself is kept, not
     * copied.
     */
    private List<PublishMomentTask> mPublishTasks = new ArrayList<>();
    private boolean mIsBannerScroll = true;

    @Inject
    public TimelineAdapter() {
        // Injected fields are set only after this constructor returns, so only the inherited line
        // limit is set here, to 4.
        mContentTextLineLimit = 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_BANNER:
                View bannerView = inflater.inflate(R.layout.view_moment_banner, parent, false);
                holder = new BannerViewHolder(bannerView);
                break;
            case VIEW_TYPE_RECOMMEND_USERS:
                View recommendUserView = inflater.inflate(R.layout.view_timeline_recommend_users, parent, false);
                holder = new RecommendUserViewHolder(recommendUserView);
                break;
            case VIEW_TYPE_UPLOAD_TASK:
                View uploadTaskView = inflater.inflate(R.layout.view_moment_upload_task, parent, false);
                // Inflating with the parent but without attaching gives the view layout params, so
                // its height can be overridden with the dimension resource here.
                uploadTaskView.getLayoutParams().height = mActivity.getResources()
                        .getDimensionPixelSize(R.dimen.timeline_upload_task_height);
                holder = new UploadTaskViewHolder(uploadTaskView);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds its own row types first; the branches below handle only the three
        // holder types defined here, each reading the TimelineItem at that position.
        super.onBindViewHolder(holder, position);

        if (holder instanceof BannerViewHolder) {
            TimelineItem item = (TimelineItem) mItems.get(position);
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            bindBannerHolder(item.events, bannerViewHolder);
        } else if (holder instanceof UploadTaskViewHolder) {
            TimelineItem item = (TimelineItem) mItems.get(position);
            UploadTaskViewHolder taskViewHolder = (UploadTaskViewHolder) holder;
            bindUploadHolder(item.tasks, taskViewHolder);
        } else if (holder instanceof RecommendUserViewHolder) {
            TimelineItem item = (TimelineItem) mItems.get(position);
            RecommendUserViewHolder recommendUserViewHolder = (RecommendUserViewHolder) holder;
            bindRecommendUsersHolder(item.users, recommendUserViewHolder);
        }
    }

    @Override
    public void clearData() {
        super.clearData();
        // Re-applies the remembered upload tasks after the base clear: an upload row is inserted
        // again if the clear removed it, or refreshed if it is still there.
        setUploadTasks(mPublishTasks);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing the flag rebinds row 0 when it is the banner, which stops its auto-scroll.
        enableBannerScroll(false);
    }

    private void bindBannerHolder(List<MomentEventModel> events, BannerViewHolder holder) {
        // The pager adapter and its click listener are shared across binds, so each bind
        // re-attaches the adapter and overwrites the listener.
        holder.mVpEvent.setAdapter(mBannerAdapter);

        //start or stop auto scroll
        if (mIsBannerScroll) {
            holder.mVpEvent.startAutoScroll();
        } else {
            holder.mVpEvent.stopAutoScroll();
        }
        holder.mVpEvent.setCycle(true);
        holder.mVpEvent.setBorderAnimation(false);
        // 3000 ms between automatic page turns.
        holder.mVpEvent.setInterval(3000);

        // Normal events open the event screen with the event as an extra; any other type treats
        // the event's description as a URL for the web screen.
        mBannerAdapter.setOnEventClickListener(event -> {
            //log event
            mReporter.report("event_recommend_ad_detail");
            if (event.getType() == MomentEvent.TYPE.NORMAL_EVENT) {
                Intent intent = new Intent(mActivity, MomentEventActivity.class);
                intent.putExtra("moment_event", event);
                mActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(mActivity, OpenUrlActivity.class);
                intent.putExtra("url", event.getDescription());
                mActivity.startActivity(intent);
            }
        });
        mBannerAdapter.setEvents(events);
    }

    private void bindRecommendUsersHolder(List<UserModel> users, RecommendUserViewHolder holder) {
        // The listener is reset on every bind; the user strip gets its adapter once in the holder
        // constructor, so only the data is pushed here.
        holder.mTvMore.setOnClickListener(v -> {
            mReporter.report("event_recommend_user_more");
            Intent more = new Intent(mActivity, RecommendSoulmateListActivity.class);
            mActivity.startActivity(more);
        });

        mRecommendUserAdapter.setUsers(users);
    }

    private void bindUploadHolder(List<PublishMomentTask> tasks, UploadTaskViewHolder holder) {
        // Only the newest task, the last in the list, is shown: with three tasks, index 2 is used.
        // The list must be non-empty, which setUploadTasks checks before creating the row.
        PublishMomentTask latestTask = tasks.get(tasks.size() - 1);
        // Both visibilities are set on every bind because holders are recycled between states.
        if (latestTask.isError()) {
            holder.tvError.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.tvError.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        }
        holder.tvDescription.setText(latestTask.getDescription());
        if (latestTask.getDisplayImage() != null) {
            mImageLoader.loadIntoImageView(latestTask.getDisplayImage(), holder.ivIcon);
        }
    }

    public void setBannerEvents(List<MomentEventModel> events) {
        // Null or empty lists add nothing; otherwise a banner row is inserted at index 0.
        if (events != null && events.size() > 0) {
            TimelineItem item = new TimelineItem();
            item.viewType = VIEW_TYPE_BANNER;
            item.events = events;
            int position = getMomentEventsPosition();
            mItems.add(position, item);
            notifyItemInserted(position);
        }
    }

    public void enableBannerScroll(boolean mIsBannerScroll) {
        this.mIsBannerScroll = mIsBannerScroll;
        notifyBannerChanged();
    }

    private void notifyBannerChanged() {
        if (mItems.size() > 1 && mItems.get(0).viewType == VIEW_TYPE_BANNER) {
            notifyItemChanged(0);
        }
    }

    public void setRecommendUsers(List<UserModel> users) {
        // Null or empty lists are ignored; the row goes directly after the first moment row.
        if (users != null && users.size() > 0) {
            TimelineItem item = new TimelineItem();
            item.viewType = VIEW_TYPE_RECOMMEND_USERS;
            item.users = users;
            int position = getRecommendUserPosition();
            mItems.add(position, item);
            notifyItemInserted(position);
        }
    }

    public void setUploadTasks(List<PublishMomentTask> tasks) {
        // The reference is stored even when null or empty, so a later clearData reapplies that
        // same state.
        mPublishTasks = tasks;
        if (tasks != null && tasks.size() > 0) {
            // An existing upload row is updated in place and the method returns, so this method
            // creates at most one such row.
            for (int i = 0; i < mItems.size(); i++) {
                if (mItems.get(i).viewType == VIEW_TYPE_UPLOAD_TASK) {
                    TimelineItem item = (TimelineItem) mItems.get(i);
                    item.tasks = tasks;
                    notifyItemChanged(i);
                    return;
                }
            }

            TimelineItem item = new TimelineItem();
            item.viewType = VIEW_TYPE_UPLOAD_TASK;
            item.tasks = tasks;
            int position = getUploadTaskPosition();
            mItems.add(position, item);
            notifyItemInserted(position);
        } else {
            // With no tasks, the first upload row found is removed; nothing happens if there is
            // none.
            for (int i = 0; i < mItems.size(); i++) {
                if (mItems.get(i).viewType == VIEW_TYPE_UPLOAD_TASK) {
                    mItems.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    private int getMomentEventsPosition() {
        return 0;
    }

    /**
     * Returns the index just after the first item of type_moment, or the end of the list if there
     * is none; for [banner, upload, moment, moment] that is 3.
     */
    private int getRecommendUserPosition() {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).viewType == R.id.type_moment) {
                return i + 1;
            }
        }
        return mItems.size();
    }

    private int getUploadTaskPosition() {
        // Places the upload row right after a leading banner, otherwise at the top: [banner,
        // moment] gives 1, while a lone [banner] gives 0.
        return mItems.size() > 1 && mItems.get(0).viewType == VIEW_TYPE_BANNER ? 1 : 0;
    }

    /**
     * The holders are inner (non-static) classes so they can use the adapter's activity and its
     * shared child adapters.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vp_moment_event) AutoScrollViewPager mVpEvent;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class RecommendUserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_users) RecyclerView mRvRecommendUsers;
        @BindView(R.id.tv_more) TextView mTvMore;

        public RecommendUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Layout manager, adapter and spacing decoration are set once per holder here; doing
            // this in bind would stack a new decoration on every rebind.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                    mActivity, LinearLayoutManager.HORIZONTAL, false);
            mRvRecommendUsers.setLayoutManager(layoutManager);
            mRvRecommendUsers.setAdapter(mRecommendUserAdapter);

            int divider = mActivity.getResources()
                    .getDimensionPixelSize(R.dimen.timeline_recommend_user_divider);
            mRvRecommendUsers.addItemDecoration(new HorizontalSpaceItemDecoration(divider));
        }
    }

    class UploadTaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon) ImageView ivIcon;
        @BindView(R.id.tv_description) TextView tvDescription;
        @BindView(R.id.tv_error) TextView tvError;
        @BindView(R.id.progress) ProgressBar progressBar;

        public UploadTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Tapping the upload row opens the uploading-tasks screen whatever the task state.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, MomentUploadingTasksActivity.class);
                mActivity.startActivity(intent);
            });
        }
    }

    /**
     * For items built in this adapter, only the list matching viewType is set; the other two stay
     * null.
     */
    class TimelineItem extends LoadMoreBaseAdapter.Item {
        List<UserModel> users;
        List<MomentEventModel> events;
        List<PublishMomentTask> tasks;
    }
}
