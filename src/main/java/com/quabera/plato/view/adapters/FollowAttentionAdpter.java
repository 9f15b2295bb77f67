package com.quabera.plato.view.adapters;

import android.content.Context;

import com.quabera.plato.model.Banner;

import java.util.List;

/**
 * The events a user follows, shown as banner rows; setData swaps in a new list and redraws.
 */
public class FollowAttentionAdpter extends BannerListAdpter {

	public FollowAttentionAdpter(Context context, List<Banner> list) {
		super(context, list);
	}

	/**
	 * context is ignored; only the list is passed on.
	 */
	public void setData(Context context, List<Banner> list) {
		setDataSetChanged(list);
	}
}
