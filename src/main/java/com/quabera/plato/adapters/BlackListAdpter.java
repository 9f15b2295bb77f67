/*
 * Shows a list of BlackList entries with avatar, name, sex, mark, brief and degree as a
 * percentage. Each row reuses a ViewHolder stored in the view's tag. The list given to the
 * constructor is read directly on every call.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.BlackList;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;

import java.text.NumberFormat;
import java.util.List;

public class BlackListAdpter extends BaseAdapter {
    private List<BlackList> list;
    private Context context;

    public BlackListAdpter(Context convert, List<BlackList> list) {
        this.context = convert;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_blacklist_item, null);
            holder = new ViewHolder();
            holder.iv_photo = (PlatoAvatarView) convertView.findViewById(R.id.iv_photo);
            holder.vName = (PlatoNameView) convertView.findViewById(R.id.view_name);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_intimate = (TextView) convertView.findViewById(R.id.tv_intimate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BlackList fdbl = list.get(position);
        holder.tv_content.setText(fdbl.getBrife());
        // A percent formatter with no forced decimals, so a degree of 0.85 is shown as "85%".
        NumberFormat nt = NumberFormat.getPercentInstance();
        nt.setMinimumFractionDigits(0);
        holder.tv_intimate.setText(nt.format(Double.valueOf(fdbl.getDegree()).doubleValue()));
        holder.vName.setName(fdbl.getNickname());
        holder.vName.setSex(fdbl.getSex());
        holder.vName.setMark(fdbl.getType());
		holder.iv_photo.setAvatar(fdbl.getPhoto(), fdbl.getPhotodegree());
		holder.iv_photo.setShowRing("1".equals(fdbl.getIssoulmate()));
		holder.iv_photo.setMood(fdbl.getMood());
		// "1" locks the avatar and "-1" unlocks it; any other value leaves the lock state the
		// reused view already had.
		if ("1".equals(fdbl.getIslock())) { // 锁定
			holder.iv_photo.setLock(true);
		} else if ("-1".equals(fdbl.getIslock())) {
			holder.iv_photo.setLock(false);
		}

        return convertView;
    }

    public static class ViewHolder {
        PlatoAvatarView iv_photo;
		TextView tv_content;
		TextView tv_intimate;
		PlatoNameView vName;
	}
}
