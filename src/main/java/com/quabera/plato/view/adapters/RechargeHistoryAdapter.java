/*
 * Lists recharge records, one text row per user, showing the nickname, the literal "充值" and the
 * currency amount. For example, nickname "Ann" with currency 30 gives "Ann充值30 ". The text is
 * drawn in white at alpha 0x99. setUsers replaces the list and refreshes the view.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.UserNew;

import java.util.ArrayList;
import java.util.List;

public class RechargeHistoryAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Starts empty so getCount returns 0 before setUsers is called.
	 */
	private List<UserNew> mUsers = new ArrayList<UserNew>();

	public RechargeHistoryAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return mUsers.size();
	}

	@Override
	public UserNew getItem(int position) {
		return mUsers.get(position);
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
		holder.textView.setText(mUsers.get(position).getNickname() + "充值"+mUsers.get(position).getCurrency()+" ");
		holder.textView.setTextColor(0x99FFFFFF);
		return convertView;
	}

	class Holder {
		public TextView textView;
	}

	public void setUsers(List<UserNew> users) {
		// Stores the given list by reference, not as a copy.
		mUsers = users;
		notifyDataSetChanged();
	}
}
