/*
 * Shows a grid of chat-room categories above two fixed rows, bookmarked and recent. Any tap saves
 * a category code to preferences and swaps ChatRoomListFragment into the activity's content
 * container. The bookmark row saves "1", the recent row saves "2", and a grid item saves its
 * position plus 3. When the view is created, the saved code is read into `category`. The adapter
 * compares that code with each item's code to choose which selection marker is visible, including
 * the two markers on the fixed rows.
 */
package com.quabera.plato.view.activity.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.chat.ChatRoomListFragment;
import com.quabera.plato.model.ChatRoomCategory;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.BaseFragment;
import com.quabera.plato.view.widget.MyGridView;

public class ChatRoomCategoryFragment extends BaseFragment {
	public static final String TAG = ChatRoomCategoryFragment.class.getSimpleName();
	private MyGridView mLvChatRoomCategory;
	private RelativeLayout mBookMark, mRecent;
	/**
	 * Holds the saved category code, compared as a string by `CategoryAdapter.getView` against
	 * "1", "2" and each grid item's code.
	 */
	public String category;
	private ImageView mIvSelect1, mIvSelect2;
	/**
	 * Kept at fragment level and reassigned on every `getView` call, so it always points at the
	 * holder of the row currently being bound.
	 */
	ViewHolder holder;
	private String index;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only overwrites `category` when a code has been saved, so with no preference it keeps
		// its current value, null on first creation.
		if (PreferencesUtils.getCategory(getActivity()) != null) {
			category = PreferencesUtils.getCategory(getActivity());
		}
		View view = inflater.inflate(R.layout.fragment_chatroom_category, container, false);
		mLvChatRoomCategory = (MyGridView) view.findViewById(R.id.lv_chatroom_category);
		mBookMark = (RelativeLayout) view.findViewById(R.id.rlyt_bookmark_chatroom);
		mRecent = (RelativeLayout) view.findViewById(R.id.rlyt_recent_chatroom);
		mIvSelect1 = (ImageView) view.findViewById(R.id.iv_icon_selected1);
		mIvSelect2 = (ImageView) view.findViewById(R.id.iv_icon_selected2);
		setCategoryAdapter();
		initEvent();
		return view;
	}

	private void initEvent() {
		// 收藏
		mBookMark.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// "1" is the code that makes the adapter show `mIvSelect1` and hide every grid
				// marker the next time the grid is bound.
				index = "1";
				PreferencesUtils.saveCategory(getActivity(), index);
				turnToFragment(ChatRoomListFragment.class, ChatRoomListFragment.TAG);
			}
		});
		// 最近
		mRecent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				index = "2";
				PreferencesUtils.saveCategory(getActivity(), index);
				turnToFragment(ChatRoomListFragment.class, ChatRoomListFragment.TAG);
			}
		});

		mLvChatRoomCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Grid codes start at 3 so they cannot collide with the fixed rows' "1" and "2";
				// for example, position 0 saves "3" and position 4 saves "7".
				index = position + 3 + "";
				PreferencesUtils.saveCategory(getActivity(), index);
				turnToFragment(ChatRoomListFragment.class, ChatRoomListFragment.TAG);
			}
		});
	}

	/**
	 * Reuses the fragment already registered under `tag`, or otherwise builds a new one by
	 * reflection, then replaces the content container with it and pushes a back-stack entry.
	 */
	public void turnToFragment(Class<? extends Fragment> fragmentClass, String tag) {
		Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(tag);
		boolean isFragmentExist = true;

		if (fragment == null) {
			isFragmentExist = false;
			try {
				// Needs an accessible no-argument constructor; any failure is logged and
				// navigation is abandoned.
				fragment = fragmentClass.newInstance();
			} catch (Exception e) {
				Log.e(TAG, "", e);
				return;
			}
		}
		// An already added fragment is left alone, so repeated taps do not stack duplicate
		// transactions.
		if (!fragment.isAdded()) {
			FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
			// The tag is attached only to a new instance, because an existing one was found under
			// that tag already.
			if (isFragmentExist) {
				ft.replace(R.id.view_content, fragment);
			} else {
				ft.replace(R.id.view_content, fragment, tag);
			}
			ft.addToBackStack(tag);
			// Commits even after the activity has saved its state, accepting that this transaction
			// may be lost on restore.
			ft.commitAllowingStateLoss();// 解决IllegalStateException: 异常
		}

	}

	private void setCategoryAdapter() {
		mLvChatRoomCategory.setAdapter(new CategoryAdapter(getActivity()));
	}

	public static class ViewHolder {
		ImageView mIvCategoryIcon;
		TextView mTvcategory;
		TextView mTvIntroduction;
		public ImageView mIvSelectIcon;
	}

	private class CategoryAdapter extends BaseAdapter {
		private Context mContext;

		public CategoryAdapter(Context context) {
			mContext = context;
		}

		@Override
		public int getCount() {
			// The grid size follows the INTRODUCTION array, which the other two arrays must exceed
			// by two entries.
			return ChatRoomCategory.INTRODUCTION.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		private Drawable drawable;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = View.inflate(mContext, R.layout.item_chatroom_category, null);
				holder = new ViewHolder();
				holder.mIvCategoryIcon = (ImageView) convertView.findViewById(R.id.iv_category_icon);
				holder.mTvcategory = (TextView) convertView.findViewById(R.id.tv_chatroom_category);
				holder.mTvIntroduction = (TextView) convertView.findViewById(R.id.tv_introduction);
				holder.mIvSelectIcon = (ImageView) convertView.findViewById(R.id.iv_icon_selected);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Image and title arrays are read two slots ahead of INTRODUCTION, so position 0 shows
			// image and title index 2 with introduction index 0; entries 0 and 1 never appear in
			// the grid.
			drawable = getResources().getDrawable(ChatRoomCategory.LISTVIEWIMG[position + 2]);
			holder.mIvCategoryIcon.setImageDrawable(drawable);

			holder.mTvcategory.setText(ChatRoomCategory.LISTVIEWTXT[position + 2]);
			holder.mTvIntroduction.setText(ChatRoomCategory.INTRODUCTION[position]);

			// A matching code shows this row's marker and hides both fixed-row markers; for
			// example, with category "5" only the row at position 2 shows its marker.
			if ((position + 3 + "").equals(category)) {
				holder.mIvSelectIcon.setVisibility(View.VISIBLE);
				mIvSelect1.setVisibility(View.GONE);
				mIvSelect2.setVisibility(View.GONE);
			} else {
				holder.mIvSelectIcon.setVisibility(View.GONE);
			}
			// Codes "1" and "2" match no grid row, so they show the matching fixed-row marker
			// instead; this check runs on every bound row.
			if ("1".equals(category)) {
				mIvSelect1.setVisibility(View.VISIBLE);
				mIvSelect2.setVisibility(View.GONE);
				holder.mIvSelectIcon.setVisibility(View.GONE);
			}
			if ("2".equals(category)) {
				mIvSelect2.setVisibility(View.VISIBLE);
				mIvSelect1.setVisibility(View.GONE);
				holder.mIvSelectIcon.setVisibility(View.GONE);
			}
			return convertView;
		}

	}

}
