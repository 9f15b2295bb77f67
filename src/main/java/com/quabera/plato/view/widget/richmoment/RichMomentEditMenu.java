/*
 * Shows a full-width popup that lists the six Option values in a four-column grid, with a cancel
 * button below. The constructor sets the window style, inflates the layout, binds the views and
 * fills the grid through MenuAdapter. Tapping a cell looks up its MenuItem by adapter position and
 * passes that item's Option to the OnMenuClickListener given at construction. The cell click does
 * not dismiss the popup itself. Only the cancel button closes it here.
 */
package com.quabera.plato.view.widget.richmoment;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;

import java.util.ArrayList;
import java.util.List;

public class RichMomentEditMenu extends PopupWindow {

    private Context mContext;

    private OnMenuClickListener mListener;

    @BindView(R.id.rv_options)
    RecyclerView mRvOptions;

    public RichMomentEditMenu(Context context, OnMenuClickListener listener) {
        super(context);

        mContext = context;
        mListener = listener;

        // mContext must be assigned before both init calls, because each one reads it.
        initWindowStyle();
        initUi();
    }

    private void initWindowStyle() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setFocusable(false);
        // Outside touches are enabled while focus is off, so taps outside reach the popup's
        // outside-touch handling instead of being blocked.
        setOutsideTouchable(true);
        // A background drawable is set, even though it is transparent, because PopupWindow relies
        // on one for outside-touch dismissal.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setAnimationStyle(R.style.menu_animation);
    }

    private void initUi() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent because the popup attaches it only through
        // setContentView.
        View view = inflater.inflate(R.layout.view_rich_moment_edit_menu, null);

        setContentView(view);

        // mRvOptions stays null until this bind, so every use of it must come after this line.
        ButterKnife.bind(this, view);

        mRvOptions.setHasFixedSize(true);

        // With four columns, the six options lay out as a row of four followed by a row of two.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        mRvOptions.setLayoutManager(layoutManager);

        RecyclerView.Adapter adapter = new MenuAdapter(initMenuOptions());
        mRvOptions.setAdapter(adapter);
        // Adds 40 pixels below every cell, including the cells in the last row.
        VerticalSpaceItemDecoration mVerticalSpaceItemDecoration = new VerticalSpaceItemDecoration(40);
        mRvOptions.addItemDecoration(mVerticalSpaceItemDecoration);

    }

    @OnClick(R.id.btn_cancel)
    void cancelClick() {
        // Closes the popup without notifying the listener.
        super.dismiss();
    }

    /**
     * List order sets grid order: CAMERA, ALBUM, TEXT and USER fill the first row, and MOMENT and
     * URL fill the second. The labels are literal strings, not resources.
     */
    private List<MenuItem> initMenuOptions() {
        List<MenuItem> options = new ArrayList<>();
        options.add(new MenuItem(Option.CAMERA, R.drawable.icon_pip_add_camera, "拍照"));
        options.add(new MenuItem(Option.ALBUM, R.drawable.icon_pip_add_img, "图片"));
        options.add(new MenuItem(Option.TEXT, R.drawable.icon_pip_add_text, "文字"));
        options.add(new MenuItem(Option.USER, R.drawable.icon_pip_add_card, "个人名片"));
        options.add(new MenuItem(Option.MOMENT, R.drawable.icon_pip_add_collection, "收藏"));
        options.add(new MenuItem(Option.URL, R.drawable.icon_pip_add_url, "互联网链接"));

        return options;
    }

    public interface OnMenuClickListener {
        void onOptionClick(Option option);
    }

    public enum Option {
        CAMERA, ALBUM, TEXT, USER, MOMENT, URL
    }

    /**
     * MenuAdapter is a non-static inner class, so its ViewHolders can reach the enclosing menu's
     * mListener.
     */
    public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

        private List<MenuItem> mDataSets;

        public MenuAdapter(List<MenuItem> dataSets) {
            mDataSets = dataSets;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against the parent for correct layout params, but not attached,
            // because RecyclerView adds rows itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_rich_moment_edit_menu, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MenuItem menuItem = mDataSets.get(position);

            holder.mIvIcon.setImageResource(menuItem.getIcon());
            holder.mTvName.setText(menuItem.getName());

        }

        @Override
        public int getItemCount() {
            return mDataSets.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_icon)
            ImageView mIvIcon;

            @BindView(R.id.tv_name)
            TextView mTvName;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

                itemView.setOnClickListener(v -> {
                    // The position is read when the click happens, not when the row is bound, so
                    // it matches the item the row shows now.
                    MenuItem item = mDataSets.get(getAdapterPosition());
                    // With a null listener the click is ignored.
                    if (mListener != null) {
                        mListener.onOptionClick(item.getOption());
                    }
                });
            }
        }
    }

    /**
     * Immutable record that pairs an Option with the icon resource and label shown in its grid
     * cell.
     */
    public class MenuItem {

        private Option option;
        @IdRes
        private int icon;
        private String name;

        public MenuItem(Option option, int icon, String name) {
            this.option = option;
            this.icon = icon;
            this.name = name;
        }

        public Option getOption() {
            return option;
        }

        public int getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }

    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int mVerticalSpace;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            mVerticalSpace = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom offset is set. Left, right and top stay zero, so cells get no
            // horizontal gap.
            outRect.bottom = mVerticalSpace;
        }
    }
}
