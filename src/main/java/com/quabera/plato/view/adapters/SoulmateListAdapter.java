/*
 * Shows users in three sections: current soulmates, requests waiting for agreement, and candidates
 * that can be added. Each row shows an avatar, a nickname with gender, a degree number and an
 * action button. setData replaces one section and rebuilds the flat list the view reads in fixed
 * section order, marking each section's first row to show a header label. Confirming an action
 * calls the presenter with the user and the row position. Marking a row clicked turns its button
 * into a disabled "done" label. A row tap opens the user's home page. setPresenter must be called
 * before any action is confirmed.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.SoulmateListPresenter;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoNormalDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SoulmateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by the members injector after construction, and used as the context for dialogs and
     * intents.
     */
    @Inject
    Activity mActivity;

    /**
     * mItems is what the RecyclerView displays. The three section lists keep their items so that
     * setData for one type can rebuild the whole list.
     */
    private List<Item> mItems = new ArrayList<>();
    private List<Item> soulmateItems = new ArrayList<>();
    private List<Item> soulmateAgreeItems = new ArrayList<>();
    private List<Item> soulmateSelectItems = new ArrayList<>();

    private SoulmateListPresenter mPresenter;

    @Inject
    public SoulmateListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_soulmate_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final Item item = mItems.get(position);
        final UserModel user = item.getUser();
        // Rows are recycled, so the default case must hide the label, or a reused header row would
        // keep its old text.
        switch (item.getHeadType()) {
            case SoulmateHead:
                viewHolder.tvReminder.setVisibility(View.VISIBLE);
                viewHolder.tvReminder.setText("我的灵魂同伴");
                break;
            case SoulmateAgreeHead:
                viewHolder.tvReminder.setVisibility(View.VISIBLE);
                viewHolder.tvReminder.setText("待同意");
                break;
            case SoulmateSelectHead:
                viewHolder.tvReminder.setVisibility(View.VISIBLE);
                viewHolder.tvReminder.setText("可添加");
                break;
            default:
                viewHolder.tvReminder.setVisibility(View.GONE);
                break;
        }

        viewHolder.vAvatar.displayAvatar(user);
        viewHolder.vName.setText(user.getNickname());
        viewHolder.vName.setGender(user.getGender());
        viewHolder.tvDegree.setText(Integer.toString(user.getDegree()));

        // Soulmate rows offer removal; the other two types offer adding.
        if (item.getType() == Item.Type.Soulmate) {
            // While disabled, the row does not fire the click listener attached in an earlier
            // bind.
            if (item.getIsClicked()) {
                viewHolder.llytAction.setEnabled(false);
                viewHolder.tvAction.setEnabled(false);
                viewHolder.tvAction.setText("已解除");
                viewHolder.ivAction.setVisibility(View.GONE);
            } else {
                viewHolder.llytAction.setEnabled(true);
                viewHolder.tvAction.setEnabled(true);
                viewHolder.tvAction.setText("解除");
                viewHolder.ivAction.setVisibility(View.GONE);

                // The position passed to the presenter is the one captured when this row was
                // bound.
                viewHolder.llytAction.setOnClickListener(view -> {
                    PlatoNormalDialog dialog = new PlatoNormalDialog(mActivity);
                    dialog.setMessage("此操作将会解除灵魂同伴，是否继续？");
                    dialog.setConfirmClickListener(view1 -> {
                        mPresenter.handleDeleteSoulmate(user, position);
                        dialog.dismiss();
                    });
                    dialog.show();
                });
            }
        } else {
            if (item.getIsClicked()) {
                viewHolder.llytAction.setEnabled(false);
                viewHolder.tvAction.setEnabled(false);
                viewHolder.tvAction.setText("已添加");
                viewHolder.ivAction.setVisibility(View.GONE);
            } else {
                viewHolder.llytAction.setEnabled(true);
                viewHolder.tvAction.setEnabled(true);
                viewHolder.tvAction.setText("添加");
                viewHolder.ivAction.setVisibility(View.VISIBLE);

                String dialogMessage;
                if (item.getType() == Item.Type.SoulmateAgree) {
                    dialogMessage = "此操作将会添加对方为灵魂同伴，是否继续？";
                } else {
                    // The SoulmateSelect message warns that a new application replaces the
                    // previous one, which matches notifySoulmateSelectItemChanged.
                    dialogMessage = "同时只能申请一位好友为灵魂同伴，若你确定申请，上一次的申请将会被取消，是否继续？";
                }
                viewHolder.llytAction.setOnClickListener(view -> {
                    PlatoNormalDialog dialog = new PlatoNormalDialog(mActivity);
                    dialog.setMessage(dialogMessage);
                    dialog.setConfirmClickListener(view1 -> {
                        mPresenter.handleAddSoulmate(user, position);
                        dialog.dismiss();
                    });
                    dialog.show();
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void notifyItemIsClickedChanged(int position, boolean isClicked) {
        mItems.get(position).setIsClicked(isClicked);
        // Rebinding the row runs onBindViewHolder again, which switches the button between its
        // active and done states.
        notifyItemChanged(position);
    }

    /**
     * Keeps at most one clicked candidate. Every clicked select item is reset, located in mItems
     * by identity because Item has no equals, and then the given position is set. Example: select
     * rows at 5 and 6 with 5 clicked; a call with 6 leaves 5 unclicked and 6 clicked.
     */
    public void notifySoulmateSelectItemChanged(int position) {
        for (Item item : soulmateSelectItems) {
            if (item.getIsClicked()) {
                notifyItemIsClickedChanged(mItems.indexOf(item), false);
            }
        }
        notifyItemIsClickedChanged(position, true);
    }

    public void setData(List<UserModel> users, Item.Type type) {
        // A null or empty list is ignored, so that section keeps its old items. This also avoids
        // calling get(0) on an empty list.
        if (users == null || users.size() == 0) return;
        switch (type) {
            case Soulmate:
                soulmateItems = transformItems(users, type);
                // Only the first item of a section carries the header type; the rest keep Default.
                soulmateItems.get(0).setHeadType(Item.HeadType.SoulmateHead);
                break;
            case SoulmateAgree:
                soulmateAgreeItems = transformItems(users, type);
                soulmateAgreeItems.get(0).setHeadType(Item.HeadType.SoulmateAgreeHead);
                break;
            case SoulmateSelect:
                soulmateSelectItems = transformItems(users, type);
                soulmateSelectItems.get(0).setHeadType(Item.HeadType.SoulmateSelectHead);
                break;
            default:
                break;
        }
        // Rebuild order: soulmates, then agree, then select. With 2 soulmates, 1 agree and 3
        // select items, they take positions 0–1, 2 and 3–5, with headers at 0, 2 and 3.
        mItems.clear();
        mItems.addAll(0, soulmateItems);
        mItems.addAll(soulmateItems.size(), soulmateAgreeItems);
        mItems.addAll(soulmateSelectItems);
        notifyDataSetChanged();
    }

    /**
     * Only the section lists are emptied. mItems and the display stay unchanged until the next
     * setData rebuilds them.
     */
    public void clearData() {
        soulmateItems.clear();
        soulmateAgreeItems.clear();
        soulmateSelectItems.clear();
    }

    public void setPresenter(SoulmateListPresenter presenter) {
        mPresenter = presenter;
    }

    private ArrayList<Item> transformItems(List<UserModel> users, Item.Type type) {
        ArrayList<Item> items = new ArrayList<>();
        for (UserModel user : users) {
            // Each new item starts with no header and isClicked false.
            items.add(new Item(type, Item.HeadType.Default, user));
        }
        return items;
    }

    /**
     * One list row: its section type, whether it shows a section header, the user it shows, and
     * whether its action has been done.
     */
    public static class Item {
        private Type type;
        private HeadType headType;
        private UserModel user;
        private boolean isClicked;

        public Item(Type type, HeadType headType, UserModel user) {
            this.type = type;
            this.headType = headType;
            this.user = user;
        }

        public Type getType() {
            return type;
        }

        public HeadType getHeadType() {
            return headType;
        }

        public void setHeadType(HeadType headType) {
            this.headType = headType;
        }

        public UserModel getUser() {
            return user;
        }

        public boolean getIsClicked() {
            return isClicked;
        }

        public void setIsClicked(boolean isClicked) {
            this.isClicked = isClicked;
        }

        enum HeadType {
            SoulmateHead,
            SoulmateAgreeHead,
            SoulmateSelectHead,
            Default
        }

        public enum Type {
            Soulmate,
            SoulmateAgree,
            SoulmateSelect
        }
    }

    /**
     * A non-static inner class, so onClick can read the adapter's mActivity and mItems.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_reminder)
        TextView tvReminder;
        @BindView(R.id.view_avatar)
        AvatarWidget vAvatar;
        @BindView(R.id.view_name)
        NicknameWidget vName;
        @BindView(R.id.tv_degree)
        TextView tvDegree;
        @BindView(R.id.llyt_action)
        LinearLayout llytAction;
        @BindView(R.id.iv_action)
        ImageView ivAction;
        @BindView(R.id.tv_action)
        TextView tvAction;

        public ViewHolder(View view) {
            super(view);
            // Binding fills the annotated fields and attaches the container click to onClick.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.rlyt_container)
        public void onClick() {
            Intent intent = new Intent(mActivity, UserHomeActivity.class);
            // getAdapterPosition gives the row's current index into mItems, which selects the user
            // whose id is passed.
            intent.putExtra("user_id", mItems.get(getAdapterPosition()).getUser().getUserId());
            mActivity.startActivity(intent);
        }
    }
}
