/*
 * Shows three mutually exclusive auto-download choices in a list and stores the picked one in
 * preferences. initDatas builds one PipSetting per row, marks the row that matches the stored
 * value, and hands the shared pipSettings list to PipSettingAdapter, which shows a check image on
 * the open row. A row tap calls back into the activity, which saves the matching constant, clears
 * every other row and refreshes the list.
 */
package com.quabera.plato.view.activity.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;

/**
 * 
 * 自动下载网络设置页面
 */
public class PipSetttingsActivity extends BaseActivity {
	private PlatoTitleBar view_title;
	private ListView mListView;
	private PipSettingAdapter pipSettingAdapter;
	private ArrayList<PipSetting> pipSettings;
	/**
	 * Stored codes for the rows: position 0 saves ALLDOWN (1), position 1 saves WIFIDOWN (2) and
	 * position 2 saves NODOWN (-1).
	 */
	public static final int NODOWN = -1;//关闭
	public static final int WIFIDOWN = 2; // 仅Wifi
	public static final int ALLDOWN = 1; // 所有连接都自动下载

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pip_setttings);
		mListView = (ListView) findViewById(R.id.PipSettingsListView);
		view_title = (PlatoTitleBar) findViewById(R.id.view_title);
		view_title.setLeftBtnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		initDatas();
	}

	private void initDatas() {
		// The list is cleared and rebuilt, so calling this again does not duplicate rows.
		if (pipSettings == null) {
			pipSettings = new ArrayList<PipSetting>();
		}
		pipSettings.clear();
		PipSetting pipSetttingAll = new PipSetting(false, "3G/4G和Wi-Fi");
		PipSetting pipSetttingWIFI = new PipSetting(false, "仅Wi-Fi");
		PipSetting pipSetttingNot = new PipSetting(false, "关闭");

		int keyAutoDownLoad = PreferencesUtils
				.getKeyAutoDownLoad(PipSetttingsActivity.this);
		// A stored value other than these three constants leaves no row checked.
		if (keyAutoDownLoad == ALLDOWN) {
			pipSetttingAll.setOpen(true);
		} else if (keyAutoDownLoad == WIFIDOWN) {
			pipSetttingWIFI.setOpen(true);
		} else if (keyAutoDownLoad == NODOWN) {
			pipSetttingNot.setOpen(true);
		}
		pipSettings.add(pipSetttingAll);
		pipSettings.add(pipSetttingWIFI);
		pipSettings.add(pipSetttingNot);

		pipSettingAdapter = new PipSettingAdapter(new PipSettingClick() {
			@Override
			public void click(int position) {
				PipSetting pipSetting = pipSettings.get(position);
				// Tapping the already-checked row does nothing, so preferences are written only on
				// a real change.
				if (!pipSetting.isOpen()) {
					pipSetting.setOpen(true);
					if (position == 0) {
						PreferencesUtils.saveAutoDownLoad(PipSetttingsActivity.this,
								ALLDOWN);
					} else if (position == 1) {
						PreferencesUtils.saveAutoDownLoad(PipSetttingsActivity.this,
								WIFIDOWN);
					} else if (position == 2) {
						PreferencesUtils.saveAutoDownLoad(PipSetttingsActivity.this,
								NODOWN);
					}

					// Rows are compared by reference, so only the tapped row stays open; tapping
					// row 1 while row 0 is open saves 2 and unchecks row 0.
					for (PipSetting tempTag : pipSettings) {
						if (tempTag != pipSetting) {
							if (tempTag.isOpen()) {
								tempTag.setOpen(false);
							}
						}
					}
					pipSettingAdapter.notifyDataSetChanged();
				}
			}
		});
		mListView.setAdapter(pipSettingAdapter);
	}

	interface PipSettingClick {
		public void click(int position);
	}

	/**
	 * One list row: its display label and whether it is the current choice.
	 */
	class PipSetting {
		private boolean isOpen;
		private String name;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public boolean isOpen() {
			return isOpen;
		}

		public void setOpen(boolean isOpen) {
			this.isOpen = isOpen;
		}

		public PipSetting(boolean isOpen, String name) {
			this.isOpen = isOpen;
			this.name = name;
		}
	}

	/**
	 * Reads the activity's pipSettings list directly, so changes made in the click callback appear
	 * after notifyDataSetChanged.
	 */
	class PipSettingAdapter extends BaseAdapter {
		PipSettingClick pipSettingClick;

		public PipSettingAdapter(PipSettingClick pipSettingClick) {
			this.pipSettingClick = pipSettingClick;
		}

		@Override
		public int getCount() {
			return pipSettings.size();
		}

		@Override
		public Object getItem(int position) {
			return pipSettings.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder mViewHolder;
			// Inflates a row only when no recycled view is passed in, and caches its two child
			// views in a ViewHolder stored as the tag.
			if (convertView == null) {
				LayoutInflater layoutInflater = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = layoutInflater.inflate(R.layout.item_usertag, parent, false);
				mViewHolder = new ViewHolder();

				mViewHolder.mImageView = (ImageView) convertView
						.findViewById(R.id.item_usetag_img);
				mViewHolder.mTextView = (TextView) convertView
						.findViewById(R.id.item_usetag_text);
				convertView.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) convertView.getTag();
			}

			if (pipSettings.get(position).isOpen()) {
				mViewHolder.mImageView.setVisibility(View.VISIBLE);
			} else {
				mViewHolder.mImageView.setVisibility(View.GONE);
			}
			mViewHolder.mTextView.setText(pipSettings.get(position).getName());
			// The listener is reset on every bind because a recycled row can show a different
			// position.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pipSettingClick.click(position);
				}
			});

			return convertView;
		}

		class ViewHolder {
			private ImageView mImageView;
			private TextView mTextView;
		}
	}
}
