/*
 * Lets the user pick one of twelve group pictures from a grid and returns the pick to the caller.
 * The preselected key comes in through the intent. Each key "1" to "12" is turned into a drawable
 * by looking it up by name. The tap handler, the adapter and the title-bar button all share
 * mCurrentPic. A tap stores the new key, redraws the grid so the marker moves, and updates the
 * circular preview. The left title button returns the key only when one is set.
 */
package com.quabera.plato.view.activity.chat;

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
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.CircleImageView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.List;

public class GroupChatPicActivity extends BaseActivity{
	
	/**
	 * Intent key used both for the preselected picture passed in and for the picture returned as
	 * the result.
	 */
	public static final String EXTRA_SELECTED_PIC = "extra_selected_pic";
	
	private GridView mGvGroupPic;
	private GroupPicAdapter mAdapter;
	private CircleImageView mIvSelected;
	/**
	 * Filled with the twelve keys in initViews before the adapter is attached, since the adapter
	 * reads this list directly.
	 */
	private List<String> mGroupPic = new ArrayList<String>();
	/**
	 * May be null when the caller passes no extra; in that case no cell shows the marker and no
	 * preview is set.
	 */
	private String mCurrentPic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_chat_pic);
		mCurrentPic = getIntent().getStringExtra(EXTRA_SELECTED_PIC);
		initViews();
	}

	private void initViews() {
		mGvGroupPic = (GridView) findViewById(R.id.gv_group_pic);
		mIvSelected = (CircleImageView) findViewById(R.id.iv_selected);
		
		// Keys are plain numbers, e.g. i = 3 gives "3", which later resolves to the drawable named
		// icon_group_pic_3.
		for (int i = 1; i <= 12; i++) {
			mGroupPic.add(String.valueOf(i));
		}
		mAdapter = new GroupPicAdapter();
		mGvGroupPic.setAdapter(mAdapter);
		mGvGroupPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mCurrentPic = mAdapter.getItem(position);
				// Redraws every cell so the marker leaves the previously chosen cell and appears
				// on the tapped one.
				mAdapter.notifyDataSetChanged();
				
				String drawableStr = "icon_group_pic_" + mCurrentPic;
				// getIdentifier returns 0 when no drawable has that name, and then the preview
				// keeps its previous image.
				int resId = mContext.getResources().getIdentifier(drawableStr, "drawable", mContext.getPackageName());
				if (resId != 0)
					mIvSelected.setImageResource(resId);
			}
		});
		
		// Shows the preselected picture when the screen opens, using the same name lookup as the
		// tap handler.
		String drawableStr = "icon_group_pic_" + mCurrentPic;
		int resId = mContext.getResources().getIdentifier(drawableStr, "drawable", mContext.getPackageName());
		if (resId != 0)
			mIvSelected.setImageResource(resId);
		
		PlatoTitleBar titleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		titleBar.setLeftBtnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With nothing picked, the button does nothing and the screen stays open.
				if(!TextUtils.isEmpty(mCurrentPic)){
					Intent intent = new Intent();
					intent.putExtra(EXTRA_SELECTED_PIC, mCurrentPic);
					setResult(RESULT_OK,intent);
					finish();
				}
			}
		});
	}
	
	class GroupPicAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return mGroupPic.size();
		}

		@Override
		public String getItem(int position) {
			return mGroupPic.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Inflates a cell only when there is no recycled one; otherwise it reuses the holder
			// stored in the view's tag.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.item_group_pic, parent, false);
				holder = new ViewHolder();
				holder.ivGroupPic = (ImageView) convertView.findViewById(R.id.iv_group_pic);
				holder.ivSelected = (ImageView) convertView.findViewById(R.id.iv_group_pic_selected);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			String drawableStr = "icon_group_pic_" + getItem(position);
			int resId = mContext.getResources().getIdentifier(drawableStr, "drawable", mContext.getPackageName());
			if (resId != 0) {
				holder.ivGroupPic.setImageResource(resId);
			}
			// Visibility is set in both branches because a recycled cell may still carry the
			// marker from its earlier position.
			if(getItem(position).equals(mCurrentPic)){
				holder.ivSelected.setVisibility(View.VISIBLE);
			}else{
				holder.ivSelected.setVisibility(View.GONE);
			}

			return convertView;
		}
		
		class ViewHolder{
			ImageView ivGroupPic;
			ImageView ivSelected;
		}
	}
}
