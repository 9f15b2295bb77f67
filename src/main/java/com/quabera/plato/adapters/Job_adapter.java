/*
 * Adapts a list of strings to the platform's single-line list item, one string per row, and
 * rebinds the text when a recycled row is reused.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The job names (R.array.job) as a plain one-line list to pick from.
 */
public class Job_adapter extends BaseAdapter {
	private List<String> list;
	private Context context;

	public Job_adapter(List<String> list, Context context) {
		this.list = list;
		this.context = context;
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
		if (convertView == null) {
			// The platform layout is a single TextView with id text1, so no holder is kept and the
			// lookup runs on every bind.
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(list.get(position));
		return convertView;
	}
}
