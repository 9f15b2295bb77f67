/*
 * Extends the base moment list with two extra kinds of row: a user header kept at position 0 and
 * an empty-state row kept at the end. setUser inserts or replaces the header item, and
 * addEmptyView and removeEmptyView add or drop the empty row. onCreateViewHolder and
 * onBindViewHolder pick out these rows by view type and leave every other type to the base
 * adapter. The header holder fills in profile text, avatars and the tag from the UserModel stored
 * in its item. Its click handlers read that model back from mItems by adapter position and start
 * other screens through the injected Activity. Each list change made here notifies the adapter of
 * the affected position.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.moment.MyFavoriteMomentsActivity;
import com.quabera.plato.view.activity.moment.publish.PublishAlbumActivity;
import com.quabera.plato.view.activity.user.ChangeUserTagActivity;
import com.quabera.plato.view.activity.user.EditUserAvatarActivity;
import com.quabera.plato.view.activity.user.FanListActivity;
import com.quabera.plato.view.activity.user.FollowListActivity;
import com.quabera.plato.view.activity.user.ShowUserAvatarActivity;
import com.quabera.plato.view.activity.user.SoulmateListActivity;
import com.quabera.plato.view.activity.user.UserDetailsActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.PlatoTagView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class UserHomeMomentAdapter extends BaseMomentAdapter {
    /**
     * Resource ids serve as view-type values; UserItem and EmptyItem carry them in their viewType
     * field.
     */
    private static final int VIEW_TYPE_USER = R.id.type_user;

    private static final int VIEW_TYPE_EMPTY = R.id.type_empty;

    /**
     * Set by field injection after construction; the factory injects them right after calling the
     * empty constructor.
     */
    @Inject
    Activity mActivity;

    @Inject
    IPlatoImageLoader mImageLoader;

    @Inject
    public UserHomeMomentAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only these two view types are handled here; any other type falls through to the base
        // adapter.
        if (VIEW_TYPE_USER == viewType) {
            return new UserViewHolder(inflater.inflate(R.layout.view_user_detail, parent, false));
        } else if (VIEW_TYPE_EMPTY == viewType) {
            return new EmptyViewHolder(inflater.inflate(R.layout.item_user_moments_empty, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Base binding runs for every row first. The cast below relies on a UserViewHolder
        // position always holding a UserItem in mItems.
        super.onBindViewHolder(holder, position);
        if (holder instanceof UserViewHolder) {
            displayUser((UserViewHolder) holder, ((UserItem) mItems.get(position)).user);
        }
    }

    /**
     * Keeps at most one header. If position 0 already holds a user item, its model is replaced and
     * only that row is rebound. Otherwise a new item goes in at position 0 and shifts every row
     * down by one. For example, with 3 moments the first call gives size 4, and later calls keep
     * it at 4.
     */
    public void setUser(UserModel user) {
        if (mItems.size() > 0 && mItems.get(0).viewType == VIEW_TYPE_USER) {
            UserItem item = (UserItem) mItems.get(0);
            item.user = user;
            notifyItemChanged(0);
        } else {
            UserItem item = new UserItem();
            item.viewType = VIEW_TYPE_USER;
            item.user = user;
            mItems.add(0, item);
            notifyItemInserted(0);
        }
    }

    private void displayUser(UserViewHolder holder, UserModel user) {
        // Only another user's profile hides the collection entry and the first divider.
        if (!user.isSelf()) {
            holder.mViewMyCollection.setVisibility(View.GONE);
            holder.mIvFirstDivider.setVisibility(View.GONE);
        }

        holder.mTvBrief.setText(user.getBrief());
        holder.mTvFavorite.setText(user.getLikeTotal());
        holder.mTvFollowTotal.setText(user.getFollowTotal());
        holder.mTvFansTotal.setText(user.getFanTotal());
        try {
            // Collects age, city and, for other users only, the last login time, skipping empty
            // values. They are joined with a spaced dot, so age and city alone give "age   ·
            // city". An empty list gives an empty string.
            List<String> msg = new ArrayList<>();
            if (!TextUtils.isEmpty(user.getAge())) {
                msg.add(user.getAge());
            }
            if (!TextUtils.isEmpty(user.getCity())) {
                msg.add(user.getCity());
            }
            // The login date is parsed with a fixed pattern and a Chinese locale. A parse failure
            // jumps to the catch, so mTvAgeCity is not updated at all for that bind.
            if (!TextUtils.isEmpty(user.getLoginDate()) && !user.isSelf()) {
                msg.add(PlatoUtils.getDisplayTimestampAtMost7Days
                        (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(user.getLoginDate())));
            }
            holder.mTvAgeCity.setText(StringUtils.join(msg, "   ·   "));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Avatar and soulmate slots are set after the text fields; a parse failure above does not
        // stop them.
        displayUserAvatar(holder, user);

        holder.mViewTag.displayUserTag(user.getUserTag(), false);

    }

    /**
     * Fills the two soulmate slots according to the number of soulmates. With none, only the right
     * slot is shown, as an add button, and only on the own profile. With one, that soulmate is on
     * the right, and the own profile also gets the add button on the left. With two, index 0 goes
     * right and index 1 goes left. The click handlers below follow the same layout to decide where
     * a tap goes.
     */
    private void displayUserAvatar(UserViewHolder holder, UserModel user) {
        holder.mViewAvatar.displayAvatar(user);

        List<UserModel> soulmates = user.getSoulmates();
        if (soulmates == null || soulmates.size() == 0) {
            holder.mIvSoulmateLoop.setVisibility(user.isSelf() ? View.VISIBLE : View.GONE);
            holder.mViewSoulmateAvatarLeft.setVisibility(View.GONE);
            holder.mViewSoulmateAvatarRight.setVisibility(user.isSelf() ? View.VISIBLE : View.GONE);
            holder.mViewSoulmateAvatarRight.setImageDrawable
                    (ContextCompat.getDrawable(mActivity, R.drawable.my_soul_add_selector));
        } else {
            if (soulmates.size() == 1) {
                holder.mIvSoulmateLoop.setVisibility(View.VISIBLE);
                holder.mViewSoulmateAvatarLeft.setVisibility(user.isSelf() ? View.VISIBLE : View.GONE);
                holder.mViewSoulmateAvatarLeft.setImageDrawable
                        (ContextCompat.getDrawable(mActivity, R.drawable.my_soul_add_selector));
                holder.mViewSoulmateAvatarRight.setVisibility(View.VISIBLE);
                holder.mViewSoulmateAvatarRight.displayAvatar(soulmates.get(0));
            } else if (soulmates.size() == 2) {
                holder.mIvSoulmateLoop.setVisibility(View.VISIBLE);
                holder.mViewSoulmateAvatarLeft.setVisibility(View.VISIBLE);
                holder.mViewSoulmateAvatarLeft.displayAvatar(soulmates.get(1));
                holder.mViewSoulmateAvatarRight.setVisibility(View.VISIBLE);
                holder.mViewSoulmateAvatarRight.displayAvatar(soulmates.get(0));
            }
        }
    }

    /**
     * Appends the empty row only when the last item is not already one, so repeated calls add it
     * once; on an empty list it becomes position 0.
     */
    public void addEmptyView() {
        if (mItems.size() <= 0 || mItems.get(mItems.size() - 1).viewType != VIEW_TYPE_EMPTY) {
            EmptyItem emptyItem = new EmptyItem();
            emptyItem.viewType = VIEW_TYPE_EMPTY;
            mItems.add(emptyItem);
            notifyItemInserted(mItems.size() - 1);
        }
    }

    /**
     * Removes the first empty row found and stops; with none present, the list and adapter are
     * left unchanged.
     */
    public void removeEmptyView() {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).viewType == VIEW_TYPE_EMPTY) {
                mItems.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Inner class, so its handlers can use the adapter's mActivity and mItems.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_brief)
        TextView mTvBrief;

        TextView mTvFollowTotal;
        TextView mTvFansTotal;

        @BindView(R.id.tv_favorite)
        TextView mTvFavorite;

        @BindView(R.id.view_my_avatar)
        AvatarWidget mViewAvatar;

        @BindView(R.id.view_soulmate_avatar_left)
        AvatarWidget mViewSoulmateAvatarLeft;

        @BindView(R.id.view_soulmate_avatar_right)
        AvatarWidget mViewSoulmateAvatarRight;

        @BindView(R.id.iv_soulmate_loop)
        ImageView mIvSoulmateLoop;

        @BindView(R.id.view_user_info)
        View mViewUserInfo;

        @BindView(R.id.view_my_collection)
        View mViewMyCollection;

        @BindView(R.id.view_tag)
        PlatoTagView mViewTag;

        @BindView(R.id.tv_age_city)
        TextView mTvAgeCity;

        @BindView(R.id.view_follow)
        View mViewFollow;

        @BindView(R.id.view_fans)
        View mViewFans;

        @BindView(R.id.iv_first_divider)
        ImageView mIvFirstDivider;

        public UserViewHolder(View itemView) {
            super(itemView);
            // Binding must run first, because the lookups below start from mViewFollow and
            // mViewFans, which it sets.
            ButterKnife.bind(this, itemView);
            // The follow and fans blocks share the same child ids, so the number and category
            // views are found inside each block separately.
            mTvFollowTotal = (TextView) mViewFollow.findViewById(R.id.tv_number);
            mTvFansTotal = (TextView) mViewFans.findViewById(R.id.tv_number);
            TextView categoryFollow = (TextView) mViewFollow.findViewById(R.id.tv_category);
            categoryFollow.setText("关注");
            TextView categoryFans = (TextView) mViewFans.findViewById(R.id.tv_category);
            categoryFans.setText("粉丝");
        }

        @OnClick(R.id.view_my_avatar)
        void myAvatarClick() {
            // -1 means the holder no longer has an adapter position, for example while it is being
            // removed. The tap is ignored rather than indexing mItems with -1.
            if (getAdapterPosition() == -1) return;
            UserItem userItem = (UserItem) mItems.get(getAdapterPosition());
            UserModel user = userItem.user;
            // The own profile opens the avatar editor expecting a result with request code 3;
            // another user's avatar opens a viewer without a result.
            if (user.isSelf()) {
                Intent intent = new Intent(mActivity, EditUserAvatarActivity.class);
                intent.putExtra("user", user);
                mActivity.startActivityForResult(intent, 3);
            } else {
                Intent intent = new Intent(mActivity, ShowUserAvatarActivity.class);
                intent.putExtra("user", user);
                mActivity.startActivity(intent);
            }

        }

        @OnClick(R.id.view_tag)
        void myTagClick() {
            if (getAdapterPosition() == -1) return;
            UserItem userItem = (UserItem) mItems.get(getAdapterPosition());
            UserModel user = userItem.user;
            // Only the own profile reacts; tapping another user's tag does nothing.
            if (user.isSelf()) {
                Intent intent = new Intent(mActivity, ChangeUserTagActivity.class);
                intent.putExtra("like_total", user.getLikeTotal());
                mActivity.startActivityForResult(intent, 3);
            }
        }

        @OnClick(R.id.view_user_info)
        void userInfoClick() {
            if (getAdapterPosition() == -1) return;
            UserItem userItem = (UserItem) mItems.get(getAdapterPosition());
            UserModel user = userItem.user;
            Intent intent = new Intent(mActivity, UserDetailsActivity.class);
            intent.putExtra("user", user);
            mActivity.startActivityForResult(intent, 3);
        }

        @OnClick(R.id.view_soulmate_avatar_right)
        void soulmateRightClick() {
            if (getAdapterPosition() == -1) return;
            UserItem userItem = (UserItem) mItems.get(getAdapterPosition());
            UserModel user = userItem.user;
            List<UserModel> soulmates = user.getSoulmates();
            if (soulmates == null || soulmates.size() == 0) {
                Intent intent = new Intent(mActivity, SoulmateListActivity.class);
                mActivity.startActivityForResult(intent, 3);

            } else {
                Intent intent = new Intent(mActivity, UserHomeActivity.class);
                intent.putExtra("user_id", soulmates.get(0).getUserId());
                mActivity.startActivity(intent);
            }

        }

        @OnClick(R.id.view_soulmate_avatar_left)
        void soulmateLeftClick() {
            if (getAdapterPosition() == -1) return;

            UserItem userItem = (UserItem) mItems.get(getAdapterPosition());
            UserModel user = userItem.user;
            List<UserModel> soulmates = user.getSoulmates();
            if (soulmates == null || soulmates.size() == 0) {
                return;
            }

            if (soulmates.size() == 1) {
                Intent intent = new Intent(mActivity, SoulmateListActivity.class);
                mActivity.startActivityForResult(intent, 3);
            } else if (soulmates.size() == 2) {
                Intent intent = new Intent(mActivity, UserHomeActivity.class);
                intent.putExtra("user_id", soulmates.get(1).getUserId());
                mActivity.startActivity(intent);
            }
        }

        @OnClick(R.id.view_follow)
        void followClick() {
            if (getAdapterPosition() == -1) return;
            UserItem userItem = (UserItem) mItems.get(getAdapterPosition());
            UserModel user = userItem.user;
            Intent intent = new Intent(mActivity, FollowListActivity.class);
            intent.putExtra("user", user);
            mActivity.startActivity(intent);
        }

        @OnClick(R.id.view_fans)
        void fansClick() {
            if (getAdapterPosition() == -1) return;
            UserItem userItem = (UserItem) mItems.get(getAdapterPosition());
            UserModel user = userItem.user;
            Intent intent = new Intent(mActivity, FanListActivity.class);
            intent.putExtra("user", user);
            mActivity.startActivity(intent);
        }

        @OnClick(R.id.view_my_collection)
        void myBookmarkClick() {
            Intent intent = new Intent(mActivity, MyFavoriteMomentsActivity.class);
            (mActivity).startActivity(intent);
        }
    }

    /**
     * Header row data; setUser keeps it at position 0 and the click handlers read user from it.
     */
    class UserItem extends LoadMoreBaseAdapter.Item {
        UserModel user;
    }

    /**
     * Carries no data; only its viewType, set by addEmptyView, identifies the row.
     */
    class EmptyItem extends LoadMoreBaseAdapter.Item {

    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding only installs the publish button's click listener; this holder keeps no view
         * fields.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btn_publish)
        void publishClick() {
            Intent intent = new Intent(mActivity, PublishAlbumActivity.class);
            (mActivity).startActivity(intent);
        }
    }
}
