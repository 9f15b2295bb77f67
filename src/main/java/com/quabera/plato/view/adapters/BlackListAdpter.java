/*
 * Binds blacklist entries to list rows, where each row shows a brief, a closeness percentage, a
 * name with sex and type mark, and an avatar with photo, ring, mood and lock state. Rows are
 * recycled through a ViewHolder kept in the view's tag.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.BlackList;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;

import java.text.NumberFormat;
import java.util.List;

public class BlackListAdpter extends BaseAdapter {
	private Context context;
	private List<BlackList> list;

	public BlackListAdpter(Context context, List<BlackList> list) {
		this.context = context;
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

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder;
		// A null convertView means no row is available for reuse, so a new one is inflated and its
		// holder is attached as the tag; otherwise the tag supplies the cached child views.
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.activity_blacklist_item, null);
			holder = new ViewHolder();
			holder.iv_photo = (PlatoAvatarView) view
					.findViewById(R.id.iv_photo);
			holder.vName = (PlatoNameView) view.findViewById(R.id.view_name);
			holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
			holder.tv_intimate = (TextView) view.findViewById(R.id.tv_intimate);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		BlackList fdbl = list.get(position);
		holder.tv_content.setText(fdbl.getBrife());
		// A new percent formatter is created for each bind; it multiplies by 100 and rounds to a
		// whole percent, so a degree of 0.856 is shown as "86%".
		NumberFormat nt = NumberFormat.getPercentInstance();
		nt.setMinimumFractionDigits(0);
		double df = Double.valueOf(fdbl.getDegree()).doubleValue();
		holder.tv_intimate.setText(nt.format(df));
		holder.vName.setName(fdbl.getNickname());
		holder.vName.setSex(fdbl.getSex());
		holder.vName.setMark(fdbl.getType());
		holder.iv_photo.setAvatar(fdbl.getPhoto(), fdbl.getPhotodegree());
		// The ring is shown only when issoulmate is exactly "1"; any other value, null included,
		// hides it.
		holder.iv_photo.setShowRing("1".equals(fdbl.getIssoulmate()));
		holder.iv_photo.setMood(fdbl.getMood());
		// "1" locks the avatar and "-1" unlocks it; for any other value the lock state is left as
		// it was, which on a recycled row is the previous entry's state.
		if ("1".equals(fdbl.getIslock())) {
			// 锁定
			holder.iv_photo.setLock(true);
		} else if ("-1".equals(fdbl.getIslock())) {
			holder.iv_photo.setLock(false);
		}
		return view;
	}

	public static class ViewHolder {
		PlatoAvatarView iv_photo;
		PlatoNameView vName;
		TextView tv_intimate, tv_content;
	}

}
