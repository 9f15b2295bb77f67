/*
 * Lists moment publish tasks that are still pending. MomentUploadingTasksPresenter loads and
 * updates the list through IMomentUploadingTasksView, while MomentBackendServicePresenter handles
 * retries. The activity owns a TaskAdapter whose mTasks list is edited directly by the view
 * callbacks, and each edit is followed by the matching notify call. Tapping a failed task clears
 * its error and resubmits it, and a long press asks before deleting through the presenter. The
 * screen closes when removing a task leaves the list empty.
 */
package com.quabera.plato.view.activity.moment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.moment.PublishMomentTask;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter;
import com.quabera.plato.presenter.moment.MomentUploadingTasksPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.moment.IMomentUploadingTasksView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Moments still being published: shows each task's progress, retries a failed task on tap and
 * deletes a task after a long press.
 */
public class MomentUploadingTasksActivity extends BaseActivity implements IMomentUploadingTasksView {

    /**
     * Loads the tasks, pushes updates and handles deletion.
     */
    @Inject
    MomentUploadingTasksPresenter mPresenter;
    /**
     * Used on this screen only to resubmit failed tasks.
     */
    @Inject
    MomentBackendServicePresenter mServicePresenter;
    @Inject
    IPlatoImageLoader mImageLoader;

    private PlatoTitleBar mTitleBar;
    private RecyclerView mRvTasks;
    private TaskAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the three injected fields are used below.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_moment_uploading_tasks);

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mRvTasks = (RecyclerView) findViewById(R.id.rv_tasks);
        mTitleBar.setTitle("正在发布");
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

        mAdapter = new TaskAdapter();
        mRvTasks.setLayoutManager(new LinearLayoutManager(mContext));
        mRvTasks.addItemDecoration(new VerticalListItemDecoration(mContext, R.drawable.plato_divider));
        mRvTasks.setAdapter(mAdapter);

        // The backend service performs retries, so it is bound for the life of this screen.
        mServicePresenter.create();
        mPresenter.setView(this);
        // setView is called before create so that the presenter's first callbacks reach this view.
        mPresenter.create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    protected void onPause() {
        mPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The list presenter is destroyed before the service presenter, the reverse of their
        // creation order.
        mPresenter.destroy();
        mServicePresenter.destroy();
        super.onDestroy();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void updateUploadTask(PublishMomentTask task) {
        // Tasks are matched by id, not by object identity, so an updated copy replaces its row in
        // place. An id not yet listed is appended at the end.
        int position = mAdapter.indexOf(task);
        if (position >= 0) {
            mAdapter.mTasks.set(position, task);
            mAdapter.notifyItemChanged(position);
        } else {
            mAdapter.mTasks.add(task);
            mAdapter.notifyItemInserted(mAdapter.mTasks.size() - 1);
        }
    }

    @Override
    public void removeUploadTask(PublishMomentTask task) {
        int position = mAdapter.indexOf(task);
        if (position >= 0) {
            mAdapter.mTasks.remove(position);
            mAdapter.notifyItemRemoved(position);
        }
        // This runs even when the task was not found, so any removal that leaves the list empty
        // closes the screen.
        if (mAdapter.mTasks.isEmpty()) {
            finish();
        }
    }

    @Override
    public void displayTasks(List<PublishMomentTask> tasks) {
        // Replaces the whole list. A null list shows nothing, and unlike removeUploadTask, an
        // empty list does not close the screen.
        mAdapter.mTasks.clear();
        if (tasks != null) {
            mAdapter.mTasks.addAll(tasks);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void showDeleteDialog(PublishMomentTask task) {
        final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
        dialog.setMessage("确定删除？");
        // The row is not removed here; it stays until removeUploadTask is called for it.
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            mPresenter.handleDeleteTask(task);
        });
        dialog.show();
    }

    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {
        /**
         * Visible to the activity so its callbacks can edit the list; every edit must be paired
         * with a notify call on this adapter.
         */
        final List<PublishMomentTask> mTasks = new ArrayList<>();

        int indexOf(PublishMomentTask task) {
            for (int i = 0; i < mTasks.size(); i++) {
                // Linear scan that returns the first task with the same id, or -1 when there is
                // none.
                if (mTasks.get(i).getId() == task.getId()) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_moment_upload_task, parent, false);
            return new TaskViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(TaskViewHolder holder, int position) {
            PublishMomentTask task = mTasks.get(position);
            holder.tvDescription.setText(task.getDescription());
            // Error text and progress bar are shown exclusively: a failed task shows its error,
            // any other task shows progress.
            if (task.isError()) {
                holder.tvError.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            } else {
                holder.tvError.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
            }
            if (task.getDisplayImage() != null) {
                mImageLoader.loadIntoImageView(task.getDisplayImage(), holder.ivIcon);
            } else {
                // The icon is cleared explicitly because a recycled holder would otherwise keep
                // the previous task's picture.
                holder.ivIcon.setImageDrawable(null);
            }
        }

        @Override
        public int getItemCount() {
            return mTasks.size();
        }

        class TaskViewHolder extends RecyclerView.ViewHolder {
            ImageView ivIcon;
            TextView tvDescription;
            TextView tvError;
            ProgressBar progressBar;

            TaskViewHolder(View itemView) {
                super(itemView);
                ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
                tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
                tvError = (TextView) itemView.findViewById(R.id.tv_error);
                progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
                itemView.setOnClickListener(v -> {
                    // NO_POSITION means the row is being removed or the layout has not caught up
                    // with the data, so the click is dropped.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    PublishMomentTask task = mTasks.get(position);
                    // Only a failed task is sent again; a running one keeps going.
                    if (task.isError()) {
                        // The flag is cleared and the row redrawn before the retry is handed on,
                        // so progress shows at once. A second tap then does nothing until the task
                        // fails again.
                        task.setError(false);
                        notifyItemChanged(position);
                        mServicePresenter.handleRetryPublishTask(task);
                    }
                });
                itemView.setOnLongClickListener(v -> {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        showDeleteDialog(mTasks.get(position));
                    }
                    // Returning true consumes the long press so it does not also fire the click
                    // listener.
                    return true;
                });
            }
        }
    }
}
