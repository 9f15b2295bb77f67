/*
 * Builds an emoji keyboard: a row with a tab strip and a backspace button sits above a ViewPager.
 * The pager holds one seven-column grid per list in FaceConversionUtil.emojiLists. The grid
 * adapters wrap those lists directly, so page 0 also serves as a recents list. addToRecent and
 * loadRecents edit that list in place and persist it as comma-joined ids in the plato_pref
 * preferences. Emoji taps and backspace taps are forwarded to the single EmojiListener, if one is
 * set.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.face.ChatEmoji;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.util.AndroidUtilities;

import java.util.ArrayList;
import java.util.List;

public class PlatoEmojiView extends LinearLayout {

	private ViewPager mVpEmojiContainer;
	private ArrayList<GridView> mPageViews;
	/**
	 * Refers to the same list object as FaceConversionUtil.emojiLists, so edits to page 0 here
	 * also change that shared list.
	 */
	private List<List<ChatEmoji>> mEmoji;
	private List<EmojiGridAdapter> mEmojiAdapters;
	private EmojiListener mListener;
	private FrameLayout mFlytRecents;

	/**
	 * Tab icons indexed by page position. getPageIconResId reads the entry at that position, so
	 * there must be at least as many icons as emoji pages.
	 */
	private int[] icons = {
		R.drawable.ic_emoji_smile,
		R.drawable.ic_emoji_flower,
		R.drawable.ic_emoji_bell,
		R.drawable.ic_emoji_car,
		R.drawable.ic_emoji_symbol,
	};
	
	public PlatoEmojiView(Context context) {
		super(context);
		this.init();
	}

	public PlatoEmojiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	private void init() {
		// Runs first because the pager adapter created below needs mPageViews already filled.
		this.initEmoji();
		this.setOrientation(LinearLayout.VERTICAL);
		this.setBackgroundColor(0xff222222);

		this.mVpEmojiContainer = new ViewPager(this.getContext());
		this.mVpEmojiContainer.setAdapter(new EmojiPagerAdapter(this.mPageViews));

		final PagerSlidingTabStrip tabs = new PagerSlidingTabStrip(this.getContext());
		tabs.setViewPager(this.mVpEmojiContainer);
		tabs.setShouldExpand(true);
		tabs.setIndicatorColor(0xff33b5e5);
		tabs.setIndicatorHeight(AndroidUtilities.dp(2));
		tabs.setUnderlineHeight(AndroidUtilities.dp(2));
		tabs.setUnderlineColor(0x66000000);
		tabs.setTabBackground(0);
		
		LinearLayout llytTabs = new LinearLayout(this.getContext());
		llytTabs.setOrientation(HORIZONTAL);

		// Weight 1 lets the tabs take all the width left beside the fixed-width backspace button.
		llytTabs.addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));
		
		ImageView ivBackspace = new ImageView(this.getContext());
		ivBackspace.setImageResource(R.drawable.ic_emoji_backspace);
		ivBackspace.setScaleType(ImageView.ScaleType.CENTER);
		ivBackspace.setBackgroundResource(R.drawable.bg_emoji_bs);
		ivBackspace.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(PlatoEmojiView.this.mListener != null) {
					PlatoEmojiView.this.mListener.onBackspace();
				}
			}
		});
		
		// The backspace button is 61 dp wide inside a tab row fixed at 48 dp high.
		llytTabs.addView(ivBackspace, new LayoutParams(AndroidUtilities.dp(61), LayoutParams.MATCH_PARENT));
		
		this.addView(llytTabs, new LayoutParams(LayoutParams.MATCH_PARENT, AndroidUtilities.dp(48)));
		
		this.addView(this.mVpEmojiContainer);

		// Opens on the second page, just past the recents page at index 0.
		this.mVpEmojiContainer.setCurrentItem(1);
	}

	private void initEmoji() {
		this.mEmoji = FaceConversionUtil.emojiLists;
		this.mPageViews = new ArrayList<GridView>();
		this.mEmojiAdapters = new ArrayList<PlatoEmojiView.EmojiGridAdapter>();

		// Creates one grid and one adapter per emoji list, in the same order. Index i therefore
		// refers to the same page in mPageViews, mEmojiAdapters and mEmoji.
		for(int i = 0; i < this.mEmoji.size(); i++) {
			GridView gridView = new GridView(this.getContext());
			EmojiGridAdapter adapter = new EmojiGridAdapter(this.mEmoji.get(i));
			gridView.setAdapter(adapter);
			this.mEmojiAdapters.add(adapter);
			gridView.setNumColumns(7);
			gridView.setHorizontalSpacing(AndroidUtilities.dp(10));
			gridView.setVerticalSpacing(AndroidUtilities.dp(10));
			gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			gridView.setCacheColorHint(0);
			gridView.setPadding(0, AndroidUtilities.dp(10), 0, AndroidUtilities.dp(10));
			gridView.setSelector(new ColorDrawable(0));

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

			params.addRule(RelativeLayout.CENTER_IN_PARENT);

			gridView.setLayoutParams(params);
			gridView.setGravity(Gravity.CENTER);
			this.mPageViews.add(gridView);
		}
	}
	
	public void setEmojiListener(EmojiListener listener) {
		this.mListener = listener;
	}

	/**
	 * Moves the picked emoji to the front of page 0, first removing any earlier entry with the
	 * same id so each id appears once. For example, recents A,B,C with B picked becomes B,A,C.
	 * Picks made while page 0 itself is showing are ignored.
	 */
	@Deprecated
	private void addToRecent(ChatEmoji emoji) {
		if(this.mVpEmojiContainer.getCurrentItem() != 0) {
			List<ChatEmoji> list = this.mEmoji.get(0);

			for(ChatEmoji item : list) {
				if(item.getId() == emoji.getId()) {
					// The removal inside the for-each is followed at once by break, so the
					// iterator is not used again after the list changes.
					list.remove(item);
					break;
				}
			}

			list.add(0, emoji);
			// The adapter already holds this same list, so notifyDataSetChanged is what redraws
			// the recents grid.
			this.mEmoji.set(0, list);
			this.mEmojiAdapters.get(0).notifyDataSetChanged();

			saveRecents();
		}
	}

	@Deprecated
	private void saveRecents() {
		List<ChatEmoji> list = this.mEmoji.get(0);
		Integer[] ids = new Integer[list.size()];

		for(int i = 0; i < list.size(); i++) {
			ids[i] = list.get(i).getId();
		}

		this.getContext().getSharedPreferences("plato_pref", Context.MODE_PRIVATE).edit().putString("recents", TextUtils.join(",", ids)).commit();
	}

	/**
	 * Rebuilds page 0 from the saved ids, keeping their order. Ids with no match in
	 * FaceConversionUtil.emojis are dropped, and an empty or missing value leaves recents empty.
	 * The list is cleared in place, so the adapter's own list is the one refilled.
	 */
	@Deprecated
	public void loadRecents() {
		String recents = this.getContext().getSharedPreferences("plato_pref", Context.MODE_PRIVATE).getString("recents", "");
		List<ChatEmoji> recentList = this.mEmoji.get(0);
		recentList.clear();

		if(!TextUtils.isEmpty(recents)) {
			String[] ids = recents.split(",");

			for(int i = 0; i < ids.length; i++) {
				for(ChatEmoji emoji : FaceConversionUtil.emojis) {
					// Integer.valueOf throws NumberFormatException if a stored piece is not
					// numeric.
					if(Integer.valueOf(ids[i]) == emoji.getId()) {
						recentList.add(emoji);
						break;
					}
				}
			}
		}

		this.mEmoji.set(0, recentList);
		this.mEmojiAdapters.get(0).notifyDataSetChanged();
	}

	public class EmojiPagerAdapter extends PagerAdapter implements PagerSlidingTabStrip.IconTabProvider {

		private List<GridView> pageViews;

		public EmojiPagerAdapter(List<GridView> pageViews) {
			this.pageViews = pageViews;
		}

		@Override
		public int getCount() {
			return this.pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page is keyed by its own GridView, which is what instantiateItem returns.
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		/**
		 * Removes by position from the fixed page list, mirroring instantiateItem, which adds the
		 * same GridView.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(this.pageViews.get(position));
		}

		@Override
		public int getPageIconResId(int position) {
			return PlatoEmojiView.this.icons[position];
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(this.pageViews.get(position));
			return this.pageViews.get(position);
		}
	}

	public class EmojiGridAdapter extends BaseAdapter {

		private List<ChatEmoji> mData;

		public EmojiGridAdapter(List<ChatEmoji> list) {
			this.mData = list;
		}

		@Override
		public int getCount() {
			return this.mData.size();
		}

		@Override
		public Object getItem(int position) {
			return this.mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position serves as the item id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ChatEmoji emoji = this.mData.get(position);
			// Reuses the recycled view as an ImageView. A new one is created only when none is
			// passed in.
			ImageView ivEmoji = (ImageView) convertView;

			if(convertView == null) {
				ivEmoji = new ImageView(PlatoEmojiView.this.getContext());
			}
			
			// A blank character marks an empty cell, which shows no image and gets no click
			// listener here.
			if(TextUtils.isEmpty(emoji.getCharacter())) {
				ivEmoji.setImageDrawable(null);
			} else {
				// The emoji id is used directly as a drawable resource id.
				ivEmoji.setImageResource(emoji.getId());
				ivEmoji.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Recents are updated before the listener hears of the pick.
						addToRecent(emoji);
						if(PlatoEmojiView.this.mListener != null) {
							PlatoEmojiView.this.mListener.onEmojiSelected(emoji);
						}
					}
				});
				ivEmoji.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			}

			return ivEmoji;
		}
	}
	
	public interface EmojiListener {
		void onEmojiSelected(ChatEmoji emoji);
		void onBackspace();
	}
}
