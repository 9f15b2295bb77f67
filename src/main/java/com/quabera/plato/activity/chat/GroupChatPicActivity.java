/*
 * Lets the user pick one of twelve group pictures, stored as drawables named "icon_group_pic_"
 * plus a number, and returns that number to the caller. mCurrentPic is the shared choice: the grid
 * click sets it, the large preview shows it and the adapter marks its cell. The choice is returned
 * only from the title bar's left button, and only when one exists.
 */
package com.quabera.plato.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.view.CircleImageView;
import com.quabera.plato.view.PlatoTitleBar;

import java.util.ArrayList;
import java.util.List;

public class GroupChatPicActivity extends BaseActivity
{

	/**
	 * Key for both the incoming current picture and the returned choice; its value is the number
	 * as a string, such as "3".
	 */
	public static final String		EXTRA_SELECTED_PIC	= "extra_selected_pic";

	private GridView					mGvGroupPic;
	private CircleImageView				mIvSelected;

	/**
	 * Filled with "1" to "12" in initViews, and in that order these become the grid cells.
	 */
	private List<String>				mGroupPic			= new ArrayList<String>();
	private GroupPicAdapter				mAdapter;
	private String						mCurrentPic;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_chat_pic);
		mCurrentPic = getIntent().getStringExtra(EXTRA_SELECTED_PIC);
		initViews();
	}

	private void initViews()
	{
		mGvGroupPic = (GridView) findViewById(R.id.gv_group_pic);

		mIvSelected = (CircleImageView) findViewById(R.id.iv_selected);

		for (int i = 1; i <= 12; i++)
		{
			mGroupPic.add(String.valueOf(i));
		}
		mAdapter = new GroupPicAdapter();
		mGvGroupPic.setAdapter(mAdapter);
		mGvGroupPic.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				mCurrentPic = mAdapter.getItem(position);
				// Redraws the grid so the selection mark moves to the tapped cell.
				mAdapter.notifyDataSetChanged();

				String icon = "icon_group_pic_" + mCurrentPic;
				// getIdentifier returns 0 when no drawable has the name, and in that case the
				// preview is left as it was; for example, choice "7" looks up icon_group_pic_7.
				int iconId = mContext.getResources().getIdentifier(icon, "drawable", mContext.getPackageName());
				if (iconId != 0)
				{
					mIvSelected.setImageResource(iconId);
				}
			}
		});

		// Shows the picture passed in by the caller; with no extra, the lookup name ends in
		// "null".
		String icon = "icon_group_pic_" + mCurrentPic;
		int iconId = mContext.getResources().getIdentifier(icon, "drawable", mContext.getPackageName());
		if (iconId != 0)
		{
			mIvSelected.setImageResource(iconId);
		}

		PlatoTitleBar mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// With no picture chosen, the left button leaves the screen open and sets no
				// result.
				if (!TextUtils.isEmpty(mCurrentPic))
				{
					Intent intent = new Intent();
					intent.putExtra(EXTRA_SELECTED_PIC, mCurrentPic);
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
	}

	class GroupPicAdapter extends BaseAdapter
	{

		@Override
		public int getCount()
		{
			return mGroupPic.size();
		}

		@Override
		public String getItem(int position)
		{
			return mGroupPic.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder;
			if (convertView == null)
			{
				convertView = getLayoutInflater().inflate(R.layout.item_group_pic, parent, false);
				holder = new ViewHolder();
				holder.ivGroupPic = (ImageView) convertView.findViewById(R.id.iv_group_pic);
				holder.ivSelected = (ImageView) convertView.findViewById(R.id.iv_group_pic_selected);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}

			String icon = "icon_group_pic_" + getItem(position);
			int iconId = mContext.getResources().getIdentifier(icon, "drawable", mContext.getPackageName());
			if (iconId != 0)
			{
				holder.ivGroupPic.setImageResource(iconId);
			}
			// Exactly one cell, the one equal to mCurrentPic, shows the selection mark; none does
			// when mCurrentPic is null.
			if (getItem(position).equals(mCurrentPic))
			{
				holder.ivSelected.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.ivSelected.setVisibility(View.GONE);
			}

			return convertView;
		}

		class ViewHolder
		{
			ImageView	ivGroupPic;
			ImageView	ivSelected;
		}

	}
}
