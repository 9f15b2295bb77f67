/*
 * Shows a list of moment events loaded by the injected presenter and opens the one that is tapped.
 * onCreate injects, builds the RecyclerView with an inner adapter, then attaches the view and
 * hands the launch intent to the presenter. The presenter reports results through
 * loadMomentEvents. The inner adapter keeps its own list, which loadMomentEvents replaces as a
 * whole and which both binding and tap handling read by position. Banner images are loaded through
 * the injected image loader.
 */
package com.quabera.plato.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.MomentEventModel;
import com.quabera.plato.presenter.user.UserMomentEventListPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.moment.MomentEventActivity;
import com.quabera.plato.view.iview.user.IUserMomentEventView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The moment events (topics) that the user "user_id" follows; a tap opens the event.
 */
public class UserMomentEventListActivity extends BaseActivity implements IUserMomentEventView {

    @Inject
    UserMomentEventListPresenter mPresenter;
    @Inject
    IPlatoImageLoader mImageLoader;

    private PlatoTitleBar mTitleBar;
    private RecyclerView mRvEvents;
    private EventAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: onBindViewHolder uses mImageLoader, and the presenter is used
        // below.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_user_moment_event_list);

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mRvEvents = (RecyclerView) findViewById(R.id.rv_events);
        mTitleBar.setTitle("关注的话题");
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

        mAdapter = new EventAdapter();
        mRvEvents.setLayoutManager(new LinearLayoutManager(mContext));
        mRvEvents.addItemDecoration(new VerticalListItemDecoration(mContext, R.drawable.plato_divider));
        mRvEvents.setAdapter(mAdapter);

        // The view is attached before create receives the launch intent, so anything create calls
        // back on the view finds it set.
        mPresenter.setView(this);
        mPresenter.create(getIntent());
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void loadMomentEvents(List<MomentEventModel> newEvents) {
        // The list is cleared first, so a null or empty result empties the screen instead of
        // leaving old rows.
        mAdapter.mEvents.clear();
        if (newEvents != null) {
            mAdapter.mEvents.addAll(newEvents);
        }
        // Redraws everything, since the whole list may have changed.
        mAdapter.notifyDataSetChanged();
    }

    class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {
        /**
         * The reference never changes; only its contents are replaced, by loadMomentEvents.
         */
        final List<MomentEventModel> mEvents = new ArrayList<>();

        @Override
        public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent for its layout params, but with attachToRoot false,
            // because the RecyclerView adds the view itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_user_moment_event, parent, false);
            return new EventViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(EventViewHolder holder, int position) {
            MomentEventModel event = mEvents.get(position);
            holder.tvName.setText(event.getName());
            holder.tvDescription.setText(event.getDescription());
            // The image is requested again on every bind, because a reused holder may still show
            // the previous row's banner.
            mImageLoader.loadIntoImageView(event.getBannerImage(), holder.ivImage);
        }

        @Override
        public int getItemCount() {
            // Row count follows the list, so the list and notifyDataSetChanged must change
            // together.
            return mEvents.size();
        }

        class EventViewHolder extends RecyclerView.ViewHolder {
            ImageView ivImage;
            TextView tvName;
            TextView tvDescription;

            EventViewHolder(View itemView) {
                super(itemView);
                ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
                tvName = (TextView) itemView.findViewById(R.id.tv_name);
                tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
                itemView.setOnClickListener(v -> {
                    // The position is read when the tap happens, not captured in the constructor,
                    // because one holder is reused for different rows.
                    int position = getAdapterPosition();
                    // NO_POSITION comes back while the item is removed or an adapter change is
                    // still pending; the tap is ignored then.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(mContext, MomentEventActivity.class);
                    // Passes the whole event object under "moment_event".
                    intent.putExtra("moment_event", mEvents.get(position));
                    startActivity(intent);
                });
            }
        }
    }
}
