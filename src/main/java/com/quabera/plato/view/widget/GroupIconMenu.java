/*
 * Shows a full-width popup grid of group icons where the user picks one and confirms it. Each grid
 * position is an index into GroupIcon.GroupIconList and is kept as a decimal string. The adapter
 * marks the tapped index if there is one, and otherwise the index passed to the constructor.
 * Confirm sends the chosen index as an int under "CurrentIcon" in a message with what 1 on the
 * shared static mHandler, then dismisses the popup. Whatever handles that handler's messages
 * receives the result.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.GroupIcon;

public class GroupIconMenu extends PopupWindow {
	protected Context mContext;
	protected View mPopUp;
	private String mCurrentIcon;
	private GroupIconAdapter mGroupIconAdapter;
	
	
	/**
	 * Being static, one handler serves every menu. It is bound to the Looper of the thread that
	 * first loads this class.
	 */
	public static Handler mHandler = new Handler();

	
	
	public GroupIconMenu(Context context, String mCurrentPic) {
		super(context);
		this.mContext = context;
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		init(mCurrentPic);
	}

	private void init(String mCurrentPic) {
		mPopUp = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.group_icon_menu, null, false);
		setContentView(mPopUp);
		setTouchable(true);
		// Focusable lets the popup receive key and touch input while it is shown.
		setFocusable(true);
		setOutsideTouchable(false);
		setBackgroundDrawable(new ColorDrawable(0));
		setAnimationStyle(R.style.menu_animation);
		MyGridView mGvgroupIcon = (MyGridView) mPopUp.findViewById(R.id.gv_group_icon);
		mGroupIconAdapter = new GroupIconAdapter(mContext, mCurrentPic);
		/**
		 * 设置gridvie的属性
		 */
		mGvgroupIcon.setAdapter(mGroupIconAdapter);
		mGvgroupIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				// Tapping position 3 stores "3". Refreshing the grid then moves the check mark,
				// because getView compares each position against this string before the initial
				// icon.
				mCurrentIcon =""+ mGroupIconAdapter.getItem(position);
				mGroupIconAdapter.notifyDataSetChanged();
				String fileName = "news_group_head_"+Integer.valueOf(mCurrentIcon);
				mContext.getResources().getIdentifier(fileName, "drawable", mContext.getPackageName()); 
				
			}
		});
		
		
		mPopUp.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Message msg = new Message();
				Bundle data = new Bundle();
				// With nothing picked, mCurrentIcon is still null and the icon passed in is
				// confirmed.
				String icon = mCurrentIcon != null ? mCurrentIcon : mGroupIconAdapter.mCurrentPic;
				// Integer.valueOf throws if the constructor's icon string is null or not a number
				// and nothing was tapped.
				data.putInt("CurrentIcon", Integer.valueOf(icon));
				msg.setData(data);
				msg.what = 1;
				mHandler.sendMessage(msg);
				dismiss();
			}
		});
	
	}

	
	/**
	 * Adapter over indexes 0 to GroupIconList.length - 1. Each item and id is the position itself.
	 */
	class GroupIconAdapter extends BaseAdapter {

		private LayoutInflater mInflater;
		private Drawable drawable;
		private Context mContext;
		private String mCurrentPic;

		public GroupIconAdapter(Context context, String pCurrentPic) {
			mContext = context;
			mCurrentPic = pCurrentPic;
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		@Override
		public int getCount() {
			return GroupIcon.GroupIconList.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.item_group_icon, parent, false);
				holder.mIvgroupIcon = (CircleImageView) convertView.findViewById(R.id.civ_group_icon);
				holder.mIviconSelected = (ImageView) convertView.findViewById(R.id.iv_icon_selected);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// A pick made in the popup overrides the initial icon. For example, with initial "2"
			// and a tap on 5, only position 5 shows the mark.
			if (mCurrentIcon != null) {
				if (("" + position).equals(mCurrentIcon)) {
					holder.mIviconSelected.setVisibility(View.VISIBLE);
				} else {
					holder.mIviconSelected.setVisibility(View.GONE);
				}
			} else {
				if (("" + position).equals(mCurrentPic)) {
					holder.mIviconSelected.setVisibility(View.VISIBLE);
				} else {
					holder.mIviconSelected.setVisibility(View.GONE);
				}
			}
			// The drawable is loaded on every bind, recycled rows included, so a reused row always
			// shows the icon for its current position.
			drawable = mContext.getResources().getDrawable(GroupIcon.GroupIconList[position]);
			holder.mIvgroupIcon.setImageDrawable(drawable);
			return convertView;
		}
		
		/**
		 * Cached in the row's tag so recycled rows skip findViewById.
		 */
		class ViewHolder {
			CircleImageView mIvgroupIcon;
			ImageView mIviconSelected;
		}

	}
}
