/*
 * Expandable-list adapter over two parallel lists: mGroup holds the group titles, and mChild
 * holds, at the same index, that group's recommended entries. Group rows are plain TextViews.
 * Child rows are built in code as a vertical stack of name, content and audio button, cached
 * through a ViewHolder tag and refilled on every call. Taps read the button listener when they
 * happen, so a listener set later also applies to rows already shown.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabera.plato.model.CommendBean;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.view.widget.ButtonPaoPao;

import java.util.List;

/**
 * Recommended users grouped by reason ("new users", "titled users"): each child shows the user's
 * name, the text of the moment and its audio button, whose taps go to the ButtonClickListener.
 */
public class ForceRecommendAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<String> mGroup;
    private List<List<CommendBean>> mChild;
    private ButtonClickListener mButtonListener;

    /**
     * Both lists are kept by reference, not copied. mChild needs an entry for every group index,
     * or getChildrenCount throws.
     */
    public ForceRecommendAdapter(Context context, List<String> group, List<List<CommendBean>> child) {
        mContext = context;
        mGroup = group;
        mChild = child;
    }

    public void setmButtonListener(ButtonClickListener listener) {
        mButtonListener = listener;
    }

    @Override
    public int getGroupCount() {
        // The group count comes from mGroup alone. For example, with three titles but two child
        // lists, opening group 2 throws IndexOutOfBoundsException.
        return mGroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChild.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return mGroup.get(groupPosition);
    }

    @Override
    public CommendBean getChild(int groupPosition, int childPosition) {
        return mChild.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions that change when the lists change, which is why hasStableIds
        // answers false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; anything else gets a new one.
        TextView title = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        title.setText(getGroup(groupPosition));
        return title;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is built once; reused rows get their holder back from the tag set below.
        if (convertView == null) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            holder = new ViewHolder();
            holder.mTv_name = new TextView(mContext);
            holder.mTv_content = new TextView(mContext);
            holder.mBut_music = new ButtonPaoPao(mContext);
            layout.addView(holder.mTv_name);
            layout.addView(holder.mTv_content);
            layout.addView(holder.mBut_music);
            layout.setTag(holder);
            convertView = layout;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CommendBean bean = getChild(groupPosition, childPosition);
        final UserNew user = bean.getUsernew();
        final FricirNew fricir = bean.getFricirnew();
        // An entry without a user shows a blank name rather than the previous row's.
        holder.mTv_name.setText(user != null ? user.getNickname() : "");
        // An entry without a moment clears the text and hides the button. That stops a reused row
        // from showing the last entry's content or audio.
        if (fricir != null) {
            holder.mTv_content.setText(fricir.getContent());
            holder.mBut_music.setVisibility(View.VISIBLE);
            holder.mBut_music.setMood(fricir.getFricirmood());
            holder.mBut_music.setTime(fricir.getFileseconds());
            // A final local copy is needed because the anonymous listener below can capture only
            // final variables.
            final ButtonPaoPao button = holder.mBut_music;
            // A new listener on each bind replaces the old one, so a reused button reports this
            // row's moment and user.
            holder.mBut_music.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mButtonListener != null) {
                        mButtonListener.onButtonClickListener(button, fricir, user);
                    }
                }
            });
        } else {
            holder.mTv_content.setText("");
            holder.mBut_music.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ViewHolder {
        TextView mTv_name;
        TextView mTv_content;
        ButtonPaoPao mBut_music;
    }

    public interface ButtonClickListener {
        void onButtonClickListener(ButtonPaoPao mBut_music, FricirNew mFricirNew, UserNew mUserNew);
    }
}
