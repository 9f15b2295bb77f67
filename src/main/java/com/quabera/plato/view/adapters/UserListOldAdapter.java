package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoTagView;
import com.quabera.plato.view.widget.UserRelationshipButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ListView adapter of users (group and chat room members) with a follow button on each row.
 */
public class UserListOldAdapter extends BaseAdapter {

    @Inject
    AddFollowUseCase mAddFollowUseCase;
    @Inject
    Activity mActivity;

    private List<UserModel> mUsers = new ArrayList<>();

    @Inject
    public UserListOldAdapter() {
    }

    public void setUsers(List<UserModel> users) {
        mUsers = users == null ? new ArrayList<>() : users;
        notifyDataSetChanged();
    }

    public List<UserModel> getUsers() {
        return mUsers;
    }

    @Override
    public int getCount() {
        return mUsers.size();
    }

    @Override
    public UserModel getItem(int position) {
        return mUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_relationship_user_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final UserModel user = getItem(position);
        holder.vAvatar.displayAvatar(user);
        holder.ivSoulmateLoop.setVisibility(user.getIsSoulmate() ? View.VISIBLE : View.GONE);
        holder.vName.setText(user.getNickname());
        holder.vName.setGender(user.getGender());
        holder.vTag.displayUserTag(user.getUserTag());
        holder.tvBrief.setText(user.getBrief());
        holder.btnRelationship.updateUi(user, this::handleAddFollow);
        return convertView;
    }

    /**
     * Follows the user and shows the relationship the server answers with.
     */
    private void handleAddFollow(final UserModel user) {
        mAddFollowUseCase.setInput(user.getUserId());
        mAddFollowUseCase.execute(new DefaultSubscriber<User>(mActivity) {
            @Override
            public void onNext(User data) {
                if (data.getRelationship() != null) {
                    user.getRelationshipModel().setFollow(data.getRelationship().isFollow());
                    user.getRelationshipModel().setFriend(data.getRelationship().isFriend());
                }
                notifyDataSetChanged();
            }

            @Override
            protected void onError() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Stops a running follow request.
     */
    public void destroy() {
        mAddFollowUseCase.unSubscribe();
    }

    static class ViewHolder {
        AvatarWidget vAvatar;
        ImageView ivSoulmateLoop;
        NicknameWidget vName;
        PlatoTagView vTag;
        TextView tvBrief;
        UserRelationshipButton btnRelationship;

        ViewHolder(View itemView) {
            vAvatar = (AvatarWidget) itemView.findViewById(R.id.view_avatar);
            ivSoulmateLoop = (ImageView) itemView.findViewById(R.id.iv_soulmate_loop);
            vName = (NicknameWidget) itemView.findViewById(R.id.view_name);
            vTag = (PlatoTagView) itemView.findViewById(R.id.view_tag);
            tvBrief = (TextView) itemView.findViewById(R.id.tv_brief);
            btnRelationship = (UserRelationshipButton) itemView.findViewById(R.id.btn_follow);
        }
    }
}
