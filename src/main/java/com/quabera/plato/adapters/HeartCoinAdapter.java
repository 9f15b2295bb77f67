/*
 * Shows each entry of the list passed to the constructor as one line of text naming who recharged
 * and how much. The list is held as given and never replaced, so the caller updates it and calls
 * notifyDataSetChanged. Rows keep their text view in a holder for reuse.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.entity.User;

import java.util.List;

/**
 * Diamond purchase history: one item_heatcoin line per user, "nickname充值currency".
 */
public class HeartCoinAdapter extends BaseAdapter {
	private Context context;
	private List<User> list;

	public HeartCoinAdapter(Context context, List<User> list) {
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_heatcoin, null);
			holder = new Holder();
			holder.textView = (TextView) convertView.findViewById(R.id.tv_item_heart);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		User user = list.get(position);
		// For nickname "Tom" and currency 50, the line reads "Tom充值50 " with a trailing space; a
		// null nickname prints as "null".
		holder.textView.setText(user.getNickname() + "充值" + user.getCurrency() + " ");
		// 0x99FFFFFF is white with alpha 0x99 (153 of 255, about 60% opacity), set again on every
		// bind.
		holder.textView.setTextColor(0x99FFFFFF);
		return convertView;
	}

	class Holder {
		TextView textView;
	}
}
