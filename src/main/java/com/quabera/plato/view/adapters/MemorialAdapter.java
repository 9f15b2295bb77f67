/*
 * Lists MemorialDayInfoModel entries in a BaseAdapter, each row showing the entry's time text and
 * title. setData replaces the list and refreshes the view. getView inflates a row only when none
 * is passed in to reuse, and caches its two TextViews and the date's original colors in a
 * ViewHolder stored as the view's tag.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.MemorialDayInfoModel;

import java.util.ArrayList;
import java.util.List;

public class MemorialAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty so getCount is 0 before setData; setData replaces the reference rather than
     * copying.
     */
    private List<MemorialDayInfoModel> Info = new ArrayList<>();


    public MemorialAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<MemorialDayInfoModel> data) {
        Info = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return Info.size();
    }

    @Override
    public Object getItem(int position) {
        return Info.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_memorial_day, null);
            holder = new ViewHolder();
            holder.mTvDate = (TextView) view.findViewById(R.id.tv_date);
            // Saves the layout's own date colors so the else branch below can restore them on a
            // reused row.
            holder.mDateColors = holder.mTvDate.getTextColors();
            holder.mTvDes = (TextView) view.findViewById(R.id.tv_description);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();

        }
        MemorialDayInfoModel Info = (MemorialDayInfoModel) getItem(position);
        // The text color is set for unfinished entries and restored otherwise, so a recycled
        // row does not keep that color for later entries.
        if ("未完成".equals(Info.getTime())) {
            holder.mTvDate.setTextColor(mContext.getResources().getColor(R.color.style9_color));
        } else {
            holder.mTvDate.setTextColor(holder.mDateColors);
        }
        holder.mTvDate.setText(Info.getTime());
        holder.mTvDes.setText(Info.getTitle());
        return view;
    }

    class ViewHolder {
        TextView mTvDate;
        TextView mTvDes;
        ColorStateList mDateColors;
    }

}
