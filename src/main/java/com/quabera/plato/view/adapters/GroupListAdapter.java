/*
 * Shows a list of chat groups. Each row has the group name followed by its member count in
 * parentheses, a gender-neutral name style, and an avatar picked from the group description. Every
 * row uses the same layout and holder whatever the view type, and row data is read from the base
 * class item list.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.Gender;
import com.quabera.plato.model.chat.ChatGroupModel;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupListAdapter extends ViewTypeLoadMoreAdapter<ChatGroupModel> {

  @Inject
  Activity activity;

  private OnGroupListItemClickListener listener;
  /**
   * This list hides the base class field of the same name; onBindViewHolder below reads the
   * base class list, which holds the added items.
   */
  protected List<ViewTypeLoadMoreAdapter<ChatGroupModel>.Item> mItems = new ArrayList<>();

  @Inject
  public GroupListAdapter() {

  }

  class GroupListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_avatar)
    AvatarWidget vAvatar;

    @BindView(R.id.view_name)
    NicknameWidget vName;

    @BindView(R.id.tv_intimacy)
    TextView mTvIntimacy;

    GroupListViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The shared item layout's intimacy text is hidden for every group row.
      mTvIntimacy.setVisibility(View.GONE);
    }
  }

  public interface OnGroupListItemClickListener {
    void onClick(ChatGroupModel group);
  }

  public void setOnGroupListItemClickListener(OnGroupListItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // viewType is ignored, so every item type gets a group row.
    View itemView = inflater.inflate(R.layout.item_friend, parent, false);
    return new GroupListViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    ViewTypeLoadMoreAdapter<ChatGroupModel>.Item item = super.mItems.get(position);
    ChatGroupModel group = item.data;
    GroupListViewHolder groupListViewHolder = (GroupListViewHolder) holder;
    // For example, a group named Readers with 12 members shows as Readers(12).
    String name = group.getName() + "(" + group.getMemberTotal() + ")";
    groupListViewHolder.vName.setText(name);
    groupListViewHolder.vName.setGender(Gender.NONE);
    // The default avatar is set first and replaced only when getGroupPicRes returns a non-zero
    // resource id, so a recycled row never keeps the previous group's picture.
    groupListViewHolder.vAvatar.setAvatar(R.drawable.news_group_head_0);
    int resId = ChatUtils.getGroupPicRes(activity, group.getDescription());
    if (resId != 0) {
      groupListViewHolder.vAvatar.setAvatar(resId);
    }
  }
}
