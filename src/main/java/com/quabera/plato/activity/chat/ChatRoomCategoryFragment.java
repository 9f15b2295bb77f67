/*
 * Lets the user choose a chat room category: two fixed entries for bookmarks and recent, plus a
 * grid of further categories. The saved choice is marked as selected. Each choice is stored in
 * preferences as a string index ("1" for bookmarks, "2" for recent, grid position plus 3 for the
 * rest). turnToFragment then swaps the room list fragment into the content view. category is read
 * from preferences in onCreateView, and the grid adapter's getView checks it to decide which
 * selection mark to show.
 */
package com.quabera.plato.activity.chat;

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
import com.quabera.plato.activity.BaseFragment;
import com.quabera.plato.model.ChatRoomCategory;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.MyGridView;

/**
 * 聊天室类别
 * 
 */
public class ChatRoomCategoryFragment extends BaseFragment {
	public static final String TAG = ChatRoomCategoryFragment.class
			.getSimpleName();
	private MyGridView mLvChatRoomCategory;

	public String category;

	/**
	 * Fragment-level holder reused by getView; it is reassigned on every call, so it only refers
	 * to the row being bound.
	 */
	ViewHolder holder;

	private ImageView mIvSelect1;
	private ImageView mIvSelect2;
	private RelativeLayout mBookMark;
	private RelativeLayout mRecent;
	private String index;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// If nothing is saved, category stays null and no selection mark is shown.
		if (PreferencesUtils.getCategory(getActivity()) != null) {
			category = PreferencesUtils.getCategory(getActivity());
		}

		View view = inflater.inflate(R.layout.fragment_chatroom_category,
				container, false);

		mLvChatRoomCategory = (MyGridView) view
				.findViewById(R.id.lv_chatroom_category);
		mBookMark = (RelativeLayout) view.findViewById(R.id.rlyt_bookmark_chatroom);
		mRecent = (RelativeLayout) view.findViewById(R.id.rlyt_recent_chatroom);
		mIvSelect1 = (ImageView) view.findViewById(R.id.iv_icon_selected1);
		mIvSelect2 = (ImageView) view.findViewById(R.id.iv_icon_selected2);
		setCategoryAdapter();
		initEvent();
		return view;
	}

	private void initEvent() {
		// 书签
		mBookMark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				index = "1";
				PreferencesUtils.saveCategory(getActivity(), index);
				turnToFragment(ChatRoomListFragment.class,
						ChatRoomListFragment.TAG);
			}
		});
		// 最近
		mRecent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				index = "2";
				PreferencesUtils.saveCategory(getActivity(), index);
				turnToFragment(ChatRoomListFragment.class,
						ChatRoomListFragment.TAG);
			}
		});
		// 其他分类
		mLvChatRoomCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Grid indices start after the two fixed entries: position 0 is saved as "3",
				// position 1 as "4".
				index = (position + 3) + "";
				PreferencesUtils.saveCategory(getActivity(), index);
				turnToFragment(ChatRoomListFragment.class,
						ChatRoomListFragment.TAG);
			}
		});
	}
	
	/**
	 * Shows the fragment registered under tag, creating it if the manager has none. It replaces
	 * the content view and adds the change to the back stack.
	 */
	public void turnToFragment(Class<? extends Fragment> fragmentClass, String tag) {
		boolean isFragmentExist = true;

		Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(tag);
		if (fragment == null) {
			try {
				// Reflective creation needs a public no-argument constructor; on failure the error
				// is logged and no navigation happens.
				fragment  = fragmentClass.newInstance();
				isFragmentExist = false;
			} catch (Exception e) {
				Log.e(TAG, "", e);
				return;
			}
		}

		// If the fragment is already in the activity, no transaction is made.
		if (fragment.isAdded()) {
			return;
		}
		FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
		// The tag is attached only to a new instance; an existing one was found by that tag and
		// already carries it.
		if (isFragmentExist) {
			ft.replace(R.id.view_content, fragment);
		} else {
			// 启动一个Fragment的方法
			ft.replace(R.id.view_content, fragment, tag);
		}
		// 覆盖掉当前Fragment,并且加入Back栈中
		ft.addToBackStack(tag);
		// Allows committing even after the activity's state is saved; the transaction may then be
		// lost if the activity is restored.
		ft.commitAllowingStateLoss();
	}

	private void setCategoryAdapter() {
		mLvChatRoomCategory.setAdapter(new CategoryAdapter(getActivity()));
	}

	private class CategoryAdapter extends BaseAdapter {
		private Context mContext;
		private Drawable drawable;

		public CategoryAdapter(Context context) {
			mContext = context;
		}

		@Override
		public int getCount() {
			// The grid has one cell per INTRODUCTION entry.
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

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(mContext,
						R.layout.item_chatroom_category, null);
				holder = new ViewHolder();
				holder.mIvCategoryIcon = (ImageView) convertView
						.findViewById(R.id.iv_category_icon);
				holder.mTvcategory = (TextView) convertView
						.findViewById(R.id.tv_chatroom_category);
				holder.mTvIntroduction = (TextView) convertView
						.findViewById(R.id.tv_introduction);
				holder.mIvSelectIcon = (ImageView) convertView
						.findViewById(R.id.iv_icon_selected);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Image and title arrays are read at position + 2, while introductions use position.
			// LISTVIEWIMG and LISTVIEWTXT therefore need at least two more entries than
			// INTRODUCTION.
			drawable = getResources().getDrawable(
					ChatRoomCategory.LISTVIEWIMG[position + 2]);
			holder.mIvCategoryIcon.setImageDrawable(drawable);
			holder.mTvcategory
					.setText(ChatRoomCategory.LISTVIEWTXT[position + 2]);

			holder.mTvIntroduction
					.setText(ChatRoomCategory.INTRODUCTION[position]);
			// Grid position p matches category (p + 3), so category "3" marks the first cell and
			// hides both fixed-entry marks.
			if ((position + 3 + "").equals(category)) {
				holder.mIvSelectIcon.setVisibility(View.VISIBLE);
				mIvSelect1.setVisibility(View.GONE);
				mIvSelect2.setVisibility(View.GONE);
			} else {
				holder.mIvSelectIcon.setVisibility(View.GONE);
			}
			// A saved "1" or "2" shows that fixed entry's mark and hides the grid mark on every
			// bound cell.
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

	public static class ViewHolder {
		ImageView mIvCategoryIcon;
		TextView mTvcategory;
		TextView mTvIntroduction;
		public ImageView mIvSelectIcon;
	}
}
