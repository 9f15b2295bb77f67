/*
 * Shows a grid of chat room categories and marks the one saved in preferences. A tap is passed to
 * the presenter as a 1-based index string together with the category's label. onCreate wires the
 * presenter, binds views and loads the saved category, then installs the adapter and listeners.
 * The adapter reads the activity's category field for every row it draws. Row content comes from
 * parallel static arrays in ChatRoomCategory, all indexed by the same grid position.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.ChatRoomCategory;
import com.quabera.plato.presenter.chat.ChatRoomCategoryPresenter;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.iview.chat.IChatRoomCategoryView;
import com.quabera.plato.view.widget.MyGridView;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class ChatRoomCategoryActivity extends Activity implements IChatRoomCategoryView {

    /**
     * 房间类别
     */
    public String                     category;
    /**
     * 界面绑定
     */
    @BindView(R.id.lv_chatroom_category) MyGridView              mLvChatRoomCategory;
    @BindView(R.id.view_title) PlatoTitleBar     titleBar;

    /**
     * 数据缓存
     */
    private String                             index;
    /**
     * Presenter
     */
    private ChatRoomCategoryPresenter          mPresenter;
    /**
     * Shared with the adapter: each getView call overwrites it with the holder of the row being
     * drawn.
     */
    ChatRoomCategoryActivity.ViewHolder holder;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room_category);
        mPresenter = new ChatRoomCategoryPresenter();
        mPresenter.setView(this);
        // Binding must come before setCategoryAdapter and initEvent, because both use the bound
        // grid and title bar.
        ButterKnife.bind(this);
        // With no saved category, category stays null and no row gets the selected mark.
        if (PreferencesUtils.getCategory(this) != null) {
            category = PreferencesUtils.getCategory(this);
        }
        setCategoryAdapter();
        initEvent();
    }

    private void initEvent() {
        titleBar.setLeftBtnClickListener(v -> {
            onBackPressed();
        });
        mLvChatRoomCategory.setOnItemClickListener((parent, view, position, id) -> {
            // Positions are 0-based but the index sent is 1-based: tapping the first cell
            // (position 0) sends "1" with the label LISTVIEWTXT[0].
            index = position + 1 + "";
            mPresenter.returnOk(index, ChatRoomCategory.LISTVIEWTXT[position]);
        });
    }

    /**
     * 设置分类选择列表的适配器
     */
    private void setCategoryAdapter() {
        mLvChatRoomCategory.setAdapter(new ChatRoomCategoryActivity.CategoryAdapter(this));
    }

    public static class ViewHolder {

        ImageView mIvCategoryIcon;
        TextView  mTvCategory;
        TextView  mTvIntroduction;

        private ImageView mIvSelectIcon;
    }

    private class CategoryAdapter extends BaseAdapter {

        private Context  mContext;
        private Drawable drawable;

        private CategoryAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public int getCount() {
            // INTRODUCTION's length sets the number of cells, so LISTVIEWTXT and LISTVIEWIMG need
            // at least as many entries for getView to index.
            return ChatRoomCategory.INTRODUCTION.length;
        }

        @Override
        public Object getItem(final int position) {
            return position;
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            // A new row is inflated and its four child views are looked up once, then cached in a
            // ViewHolder stored as the row's tag; recycled rows reuse that holder.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_chatroom_category, null);
                holder = new ChatRoomCategoryActivity.ViewHolder();
                holder.mIvCategoryIcon = (ImageView) convertView.findViewById(R.id.iv_category_icon);
                holder.mTvCategory = (TextView) convertView.findViewById(R.id.tv_chatroom_category);
                holder.mTvIntroduction = (TextView) convertView.findViewById(R.id.tv_introduction);
                holder.mIvSelectIcon = (ImageView) convertView.findViewById(R.id.iv_icon_selected);
                convertView.setTag(holder);
            } else {
                holder = (ChatRoomCategoryActivity.ViewHolder) convertView.getTag();
            }
            drawable = ContextCompat.getDrawable(mContext, ChatRoomCategory.LISTVIEWIMG[position]);
            holder.mIvCategoryIcon.setImageDrawable(drawable);
            holder.mTvCategory.setText(ChatRoomCategory.LISTVIEWTXT[position]);
            holder.mTvIntroduction.setText(ChatRoomCategory.INTRODUCTION[position]);
            // Matches the same 1-based string the click handler builds: with category "3", only
            // position 2 shows the icon. Every other row is set to GONE so a recycled row does not
            // keep an old mark.
            if (("" + (position + 1)).equals(category)) {
                holder.mIvSelectIcon.setVisibility(View.VISIBLE);
            } else {
                holder.mIvSelectIcon.setVisibility(View.GONE);
            }
            return convertView;

        }

    }

    @Override
    public Context context() {
        // Returns the application context; activity() supplies the activity itself.
        return getApplicationContext();
    }

    @Override
    public Activity activity() {
        return this;
    }

}
