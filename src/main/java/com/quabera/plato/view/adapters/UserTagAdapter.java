package com.quabera.plato.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.quabera.plato.model.UserTag;

import java.util.List;

/**
 * The user's titles, one row each, checked when the title is the one in use (isuse "1").
 */
public class UserTagAdapter extends BaseAdapter {

	private List<UserTag> mList;
	private Context mContext;

	public UserTagAdapter(List<UserTag> list, Context context) {
		mList = list;
		mContext = context;
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public UserTag getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CheckedTextView view = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
				: new CheckedTextView(mContext);
		if (!(convertView instanceof CheckedTextView)) {
			view.setCheckMarkDrawable(android.R.drawable.checkbox_on_background);
		}
		UserTag tag = getItem(position);
		view.setText(tag.getTagname());
		view.setChecked("1".equals(tag.getIsuse()));
		return view;
	}
}
