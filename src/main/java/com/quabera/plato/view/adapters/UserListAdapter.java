/*
 * Shows a list of UserModel rows in a RecyclerView and picks a layout for each item view type.
 * Relationship rows have a follow button and privacy rows show a degree number. Search rows reuse
 * the relationship layout but hide the button, and there is also a text header and an extra view
 * the caller supplies. onCreateViewHolder inflates by type, and onBindViewHolder fills the holder
 * from mItems at that position; types this class does not know go to ViewTypeLoadMoreAdapter. Row
 * clicks go to an optional OnUserListItemClickListener. Pressing follow runs AddFollowUseCase
 * behind a progress dialog, then copies the new relationship into the row's model and redraws the
 * row.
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
import butterknife.OnLongClick;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoTagView;
import com.quabera.plato.view.widget.ProgressDialog;
import com.quabera.plato.view.widget.UserRelationshipButton;

import javax.inject.Inject;

public class UserListAdapter extends ViewTypeLoadMoreAdapter<UserModel> {
    /**
     * The view types reuse R.id values, so each is distinct from the others and can serve as a
     * switch case.
     */
    public static final int VIEW_TYPE_RELATIONSHIP = R.id.type_relationship;
    public static final int VIEW_TYPE_PRIVACY = R.id.type_privacy;
    public static final int VIEW_TYPE_HEADER = R.id.type_header;
    public static final int VIEW_TYPE_EXTRA = R.id.type_extra;
    public static final int TYPE_SEARCH_USER = R.id.type_search_user;

    /**
     * This listener is optional; when it is null, clicks do nothing and long clicks return false.
     */
    private OnUserListItemClickListener listener;

    /**
     * These three fields are filled by field injection after construction, so showProgress and
     * handleAddFollow need injection to be finished before a follow is pressed.
     */
    @Inject
    AddFollowUseCase addFollowUseCase;
    @Inject
    Activity activity;
    @Inject
    UserModelMapper userModelMapper;

    @Inject
    public UserListAdapter() {

    }

    public void setOnUserListItemClickListener(OnUserListItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The extra adapter is read only when an extra holder is created, so changing it later does
     * not affect an extra row that already exists.
     */
    public void setExtraViewAdapter(ExtraViewAdapter extraViewAdapter) {
        this.extraViewAdapter = extraViewAdapter;
    }

    /**
     * The header adapter is read on every bind of a header row, so a new one takes effect the next
     * time that row is rebound.
     */
    public void setHeaderViewAdapter(HeaderViewAdapter headerViewAdapter) {
        this.headerViewAdapter = headerViewAdapter;
    }

    private ExtraViewAdapter extraViewAdapter;
    private HeaderViewAdapter headerViewAdapter;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case VIEW_TYPE_RELATIONSHIP:
                v = inflater.inflate(R.layout.item_relationship_user_list, parent, false);
                holder = new RelationshipUserListViewHolder(v);
                break;
            case VIEW_TYPE_PRIVACY:
                v = inflater.inflate(R.layout.item_privacy_user_list, parent, false);
                holder = new PrivacyUserListViewHolder(v);
                break;
            case VIEW_TYPE_HEADER:
                v = inflater.inflate(R.layout.item_list_header, parent, false);
                holder = new HeaderViewHolder(v);
                break;
            case VIEW_TYPE_EXTRA:
                // Without an ExtraViewAdapter, an empty View is created so that the extra type
                // still gets a holder; a supplied view must not already be attached to a parent,
                // because RecyclerView rejects a holder whose view is attached when created.
                v = extraViewAdapter == null
                        ? new View(parent.getContext())
                        : extraViewAdapter.setEmptyView();
                holder = new ExtraViewHolder(v);
                break;
            // Search rows use the same layout and holder class as relationship rows;
            // onBindViewHolder hides their follow button.
            case TYPE_SEARCH_USER:
                v = inflater.inflate(R.layout.item_relationship_user_list, parent, false);
                holder = new RelationshipUserListViewHolder(v);
                break;
            default:
                // Types not handled here, such as the base class's own, are created by
                // ViewTypeLoadMoreAdapter, and onBindViewHolder's switch gives them only the base
                // binding.
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first for every row, including types this class does not handle
        // itself.
        super.onBindViewHolder(holder, position);

        Item item = mItems.get(position);
        final UserModel user = item.data;

        // item.viewType chooses the cast, so the holder created for this position must be of the
        // matching class or the cast throws ClassCastException.
        switch (item.viewType) {
            case VIEW_TYPE_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

                // Without a header adapter, the header text is left as it was, which for a
                // recycled holder is the previous text.
                if (headerViewAdapter != null) {
                    headerViewHolder.tvReminder.setText(headerViewAdapter.setHeader());
                }

                break;
            case VIEW_TYPE_RELATIONSHIP:
                RelationshipUserListViewHolder relationshipViewHolder
                        = (RelationshipUserListViewHolder) holder;

                relationshipViewHolder.vAvatar.displayAvatar(user);
                // Visibility is set on every bind because holders are recycled; a soulmate ring
                // shown for one user would otherwise stay for the next.
                relationshipViewHolder.ivSoulmateLoop.setVisibility(
                        user.getIsSoulmate() ? View.VISIBLE : View.GONE);
                relationshipViewHolder.vName.setText(user.getNickname());
                relationshipViewHolder.vName.setGender(user.getGender());

                relationshipViewHolder.vTag.displayUserTag(user.getUserTag());
                // The follow callback captures the position this row had at bind time, and
                // handleAddFollow later redraws that index.
                relationshipViewHolder.btnRelationship.updateUi(user,
                        new UserRelationshipButton.OnFollowListener() {
                            @Override
                            public void onFollow(UserModel model) {
                                handleAddFollow(position, model);
                            }
                        });
                relationshipViewHolder.tvBrief.setText(user.getBrief());
                break;

            case VIEW_TYPE_PRIVACY:
                PrivacyUserListViewHolder privacyViewHolder = (PrivacyUserListViewHolder) holder;

                privacyViewHolder.vAvatar.displayAvatar(user);
                privacyViewHolder.ivSoulmateLoop.setVisibility(
                        user.getIsSoulmate() ? View.VISIBLE : View.GONE);
                privacyViewHolder.vName.setText(user.getNickname());
                privacyViewHolder.vName.setGender(user.getGender());
                privacyViewHolder.vTag.displayUserTag(user.getUserTag());
                // The degree int is turned into text first, so 3 shows as "3"; an int passed
                // directly to setText would be read as a string resource id.
                privacyViewHolder.tvDegree.setText(Integer.toString(user.getDegree()));
                break;

            case TYPE_SEARCH_USER:
                RelationshipUserListViewHolder searchViewHolder
                        = (RelationshipUserListViewHolder) holder;

                searchViewHolder.vAvatar.displayAvatar(user);
                searchViewHolder.ivSoulmateLoop.setVisibility(
                        user.getIsSoulmate() ? View.VISIBLE : View.GONE);
                searchViewHolder.vName.setText(user.getNickname());
                searchViewHolder.vName.setGender(user.getGender());
                searchViewHolder.vTag.displayUserTag(user.getUserTag());
                // Search rows never show the follow button and never register a follow callback.
                searchViewHolder.btnRelationship.setVisibility(View.GONE);
                searchViewHolder.tvBrief.setText(user.getBrief());
                break;
        }
    }

    /**
     * The holders are inner classes, so they can read listener and call getItem on the adapter.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_reminder)
        TextView tvReminder;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ExtraViewHolder extends RecyclerView.ViewHolder {

        ExtraViewHolder(View itemView) {
            super(itemView);
        }
    }

    class RelationshipUserListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_avatar)
        AvatarWidget vAvatar;
        @BindView(R.id.view_name)
        NicknameWidget vName;
        @BindView(R.id.view_tag)
        PlatoTagView vTag;
        @BindView(R.id.btn_follow)
        UserRelationshipButton btnRelationship;
        @BindView(R.id.tv_brief)
        TextView tvBrief;
        @BindView(R.id.iv_soulmate_loop)
        ImageView ivSoulmateLoop;

        RelationshipUserListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * getAdapterPosition gives the row's position when the click happens, not when it was
         * bound.
         */
        @OnClick(R.id.rlyt_container)
        public void onItemClick() {
            if (listener != null) {
                listener.onClick(getItem(getAdapterPosition()));
            }
        }

        @OnLongClick(R.id.rlyt_container)
        public boolean onItemLongClick() {
            // With no listener, the && returns false, so the long press is not consumed.
            return listener != null && listener.onLongClick(getItem(getAdapterPosition()));
        }
    }

    class PrivacyUserListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_avatar)
        AvatarWidget vAvatar;
        @BindView(R.id.view_name)
        NicknameWidget vName;
        @BindView(R.id.view_tag)
        PlatoTagView vTag;
        @BindView(R.id.tv_degree)
        TextView tvDegree;
        @BindView(R.id.iv_soulmate_loop)
        ImageView ivSoulmateLoop;

        PrivacyUserListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rlyt_container)
        public void onItemClick() {
            if (listener != null) {
                listener.onClick(getItem(getAdapterPosition()));
            }
        }

        @OnLongClick(R.id.rlyt_container)
        public boolean onItemLongClick() {
            return listener != null && listener.onLongClick(getItem(getAdapterPosition()));
        }
    }


    public interface ExtraViewAdapter {
        View setEmptyView();
    }

    /**
     * The returned string becomes the header text on each bind of a header row.
     */
    public interface HeaderViewAdapter {
        String setHeader();
    }

    /**
     * The boolean from onLongClick is returned to the view and decides whether the long press is
     * consumed.
     */
    public interface OnUserListItemClickListener {
        void onClick(UserModel user);

        boolean onLongClick(UserModel user);
    }


    /**
     * The dialog is created on first use and then reused, because dismissing it keeps the object,
     * so later follows show the same dialog again.
     */
    private ProgressDialog mProgress;


    private void showProgress(boolean isShow) {
        if (isShow) {
            if (mProgress == null) {
                // Built once with the injected activity; after that it can be cancelled, but not
                // by a touch outside it.
                mProgress = ProgressDialog.show(activity, null);
                mProgress.setCancelable(true);
                mProgress.setCanceledOnTouchOutside(false);
            }
            mProgress.show();
        } else if (mProgress != null) {
            mProgress.dismiss();
        }
    }

    /**
     * Shows progress, points the use case at this user's id and runs it; setInput comes before
     * execute so that the request carries this user's id.
     */
    private void handleAddFollow(final int position, final UserModel user) {
        showProgress(true);
        addFollowUseCase.setInput(user.getUserId());
        addFollowUseCase.execute(new DefaultSubscriber<User>(activity) {
            @Override
            public void onNext(User data) {
                showProgress(false);
                // Only the relationship part of the mapped result is copied into the existing
                // model, so nickname, tag and brief stay as they were; notifyItemChanged rebinds
                // the row, and updateUi redraws the button from the new relationship.
                user.setRelationshipModel(userModelMapper.transform(data).getRelationshipModel());
                notifyItemChanged(position);
            }

            @Override
            protected void onError() {
                // On error only the dialog is closed; the model is unchanged, so the row keeps its
                // previous follow state.
                showProgress(false);
            }
        });
    }
}
