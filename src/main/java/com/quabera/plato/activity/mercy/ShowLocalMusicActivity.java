/*
 * Lists the music files in the external media store by overriding hooks of ShowMusicActivity.
 * Until the user has accepted the clause flag kept in preferences, a separate panel with its own
 * title bar is shown in place of the list. Accepting saves the flag, hides the panel and calls
 * getData. Only once the flag is set does getMusicDataByNet read the media store, turning each
 * track of at least one second into a Music entry with a formatted duration.
 */
package com.quabera.plato.activity.mercy;

import com.quabera.plato.view.activity.moment.ShowMusicActivity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.Music;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.PlatoTitleBar;

/**
 * 本地音乐界面
 */
public class ShowLocalMusicActivity extends ShowMusicActivity {
	@Override
	protected void getByLocal() {
		titleBar.setTitle("本地音乐");
		Boolean keyClause = PreferencesUtils.getKeyClause(this);
		if (!keyClause) {
			initClauseView();
		}
	}

	void initClauseView() {
		titleBar.setVisibility(View.GONE);
		findViewById(R.id.music_group).setVisibility(View.VISIBLE);
		PlatoTitleBar musicTitle = (PlatoTitleBar) findViewById(R.id.music_view_title);
		View view = musicTitle.getBtnRight();
		// The color is applied only when the right control is a TextView.
		if(view instanceof TextView){
			((TextView)view).setTextColor(0xff479aff);
		}
		musicTitle.setRightBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Saved before getData runs, because getMusicDataByNet adds nothing while the flag
				// is false.
				PreferencesUtils.saveKeyClause(ShowLocalMusicActivity.this,
						true);
				findViewById(R.id.music_group).setVisibility(View.GONE);
				getData();
			}
		});

		musicTitle.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void getMusicDataByNet() {

		Boolean keyClause = PreferencesUtils.getKeyClause(this);
		if (keyClause) {
			titleBar.setVisibility(View.VISIBLE);
			ContentResolver mContentResolver = getContentResolver();
			// A null projection and selection return every column of every external audio row.
			Cursor mCursor = mContentResolver.query(
					MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null,
					null, null);
			if (mCursor != null) {
				mCursor.moveToFirst();
			}
			// The loop body runs only when the cursor has at least one row.
			if (mCursor != null && mCursor.moveToFirst()) {
				do {
					Music mMusic = null;
					String name = mCursor.getString(mCursor
							.getColumnIndex(MediaStore.Audio.Media.TITLE));
					long size = mCursor.getLong(mCursor
							.getColumnIndex(MediaStore.Audio.Media.SIZE));
					String url = mCursor.getString(mCursor
							.getColumnIndex(MediaStore.Audio.Media.DATA));
					long time = mCursor.getLong(mCursor
							.getColumnIndex(MediaStore.Audio.Media.DURATION));
					String album = mCursor.getString(mCursor
							.getColumnIndex(MediaStore.Audio.Media.ALBUM));
					String artist = mCursor.getString(mCursor
							.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
					// Tracks shorter than 1000 ms are skipped, so initTime never gets a value
					// under one second from here.
					if (time >= 1000) {
						mMusic = new Music();
						mMusic.setName(name);
						mMusic.setSize(size);
						mMusic.setUrl(url);
						mMusic.setDuration(initTime(time));
						mMusic.setArtist(artist);
						musicList.add(mMusic);
					}
				} while (mCursor.moveToNext());
			}
			if (mCursor != null) {
				mCursor.close();
			}
		}

	}

	/**
	 * Formats milliseconds as minutes, a double quote, seconds, a double quote, with two-digit
	 * minutes below ten minutes and two-digit seconds: 5000 gives 00"05", 45000 gives 00"45",
	 * 125000 gives 02"05", 725000 gives 12"05".
	 */
	private String initTime(long currentPosition) {
		String name;
		if (currentPosition < 10000) {
			name = "00\"0" + currentPosition / 1000 + "\"";
		} else if (currentPosition < 60000) {
			name = "00\"" + currentPosition / 1000 + "\"";
		} else if (currentPosition < 600000) {
			// Seconds within the minute: for 125000, 125000 - 120000 = 5000, and 5000 / 1000 = 5.
			int i = (int) (currentPosition - currentPosition / 60000 * 60000) / 1000;
			if (i < 10) {
				name = "0" + currentPosition / 60000 + "\"0" + i + "\"";
			} else {
				name = "0" + currentPosition / 60000 + "\"" + i + "\"";
			}
		} else {
			int i = (int) (currentPosition - currentPosition / 60000 * 60000) / 1000;
			if (i < 10) {
				name = currentPosition / 60000 + "\"0" + i + "\"";
			} else {
				name = currentPosition / 60000 + "\"" + i + "\"";
			}
		}
		return name;
	}
	
	@Override
	protected void mListReset() {
		// Empties the list that getMusicDataByNet appends to.
		musicList.clear();
	}
}
