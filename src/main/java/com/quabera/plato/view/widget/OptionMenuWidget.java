/*
 * A popup menu that shows caller-added options as a five-column grid of icon-and-name cells, plus
 * a cancel button that dismisses it. The constructor first sets up the window (full width, content
 * height, focusable, coloured background, animation), then inflates the layout, binds the views
 * and attaches the grid adapter. addOption appends to mOptions, which the inner adapter reads for
 * its item count and for each cell. Tapping a cell passes that option's id to the listener given
 * at construction.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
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

/**
 * <h2>可添加选项的菜单控件</h2>
 */
public class OptionMenuWidget extends PopupWindow {

    /**
     * Set by ButterKnife.bind in initUi and null before that call.
     */
    @BindView(R.id.rv_options)
    RecyclerView mRvOptions;

    private static final int COLUMN_SIZE = 5;

    private Context mContext;
    private OnOptionClickListener mListener;
    List<MenuItem> mOptions = new ArrayList<>();

    public OptionMenuWidget(Context context, OnOptionClickListener listener) {
        super(context);
        mContext = context;
        mListener = listener;

        // Window settings come first and the content view second; the grid can only be configured
        // once initUi's binding has set mRvOptions.
        initWindowStyle();
        initUi();
    }

    private void initWindowStyle() {

        super.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        super.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        super.setFocusable(true);// 设置PopupWindow可获得焦点
        super.setOutsideTouchable(false);
        super.setBackgroundDrawable(new ColorDrawable(mContext.getResources()
                .getColor(R.color.bg_rm_edit_menu_window)));
        super.setAnimationStyle(R.style.menu_animation);
    }

    private void initUi() {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.view_rich_moment_edit_menu, null);
        this.setContentView(menuView);
        // Must come before the calls below, which dereference mRvOptions.
        ButterKnife.bind(this, menuView);

        // With COLUMN_SIZE 5, seven options fill one row of five and a second row of two.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, COLUMN_SIZE);
        mRvOptions.setLayoutManager(layoutManager);
        RecyclerView.Adapter adapter = new MenuAdapter();
        mRvOptions.setAdapter(adapter);

        VerticalSpaceItemDecoration verticalSpace = new VerticalSpaceItemDecoration(mContext,
                R.dimen.option_menu_divider);
        mRvOptions.addItemDecoration(verticalSpace);

    }

    /**
     * Reached through the binder's debounced listener on the cancel button.
     */
    @OnClick(R.id.btn_cancel)
    void cancelClick() {
        dismiss();
    }

    /**
     * The id is only stored here and later handed back to onOptionClick, so duplicate ids are kept
     * and report the same value.
     */
    public void addOption(int id, @DrawableRes int icon, String name){
        mOptions.add(new MenuItem(id, icon, name));
    }

    public interface OnOptionClickListener {

        void onOptionClick(int id);

    }

    public class MenuItem {

        private int id;
        private @IdRes
        int icon;
        private String name;

        public MenuItem(int id, int icon, String name) {
            this.id = id;
            this.icon = icon;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public int getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }

    public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_rich_moment_edit_menu, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // position indexes mOptions directly, so the grid shows options in the order addOption
            // was called.
            MenuItem menuItem = mOptions.get(position);
            holder.mIvIcon.setImageResource(menuItem.getIcon());
            holder.mTvName.setText(menuItem.getName());
        }

        @Override
        public int getItemCount() {
            return mOptions.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_icon)
            ImageView mIvIcon;

            @BindView(R.id.tv_name)
            TextView mTvName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                // The option is looked up at click time from the holder's current adapter
                // position, not captured at bind time, so a recycled holder reports the item it
                // now shows. A null listener makes taps do nothing.
                itemView.setOnClickListener(view -> {
                    MenuItem item = mOptions.get(getAdapterPosition());
                    if (mListener != null) {
                        mListener.onOptionClick(item.getId());
                    }
                });
            }
        }
    }

}
