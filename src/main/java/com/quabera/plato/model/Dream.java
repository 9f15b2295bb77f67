/*
 * Describes one of twelve numbered dream entries, each pairing a raw sound resource, a large
 * image, a thumbnail drawable and a display name. The static create factory maps an id to its
 * resource ids and reads the name from the dream string array. play turns the stored sound
 * resource into a new MediaPlayer on each call. compareTo orders entries by id, so lists of them
 * can be sorted.
 */
package com.quabera.plato.model;

import android.content.Context;
import android.media.MediaPlayer;

import com.quabera.plato.R;

public class Dream implements Comparable {

	private int id;
	private int soundResId;
	private int imageResId;
	private int thumbnailResId;
	private String name;
	private MediaPlayer sound;
	/**
	 * Plain flag with no effect inside this class; it changes only through setSameWithMe.
	 */
	private boolean isSameWithMe;

	public Dream(Context mContext, int id, int soundResId, int imageResId,
			int thumbnailResId, String name) {
		this.id = id;
		this.soundResId = soundResId;
		this.imageResId = imageResId;
		this.thumbnailResId = thumbnailResId;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Builds a new MediaPlayer from soundResId on every call, so the caller owns the returned
	 * player and must release it; play checks it for null before use.
	 */
	public MediaPlayer getSound(Context mContext) {
		return MediaPlayer.create(mContext, soundResId);
	}

	public int getThumbnailResId() {
		return thumbnailResId;
	}

	public void setThumbnailResId(int thumbnailResId) {
		this.thumbnailResId = thumbnailResId;
	}

	/**
	 * Starts a fresh player each time and keeps no reference to it, so this method cannot stop
	 * it; the player is released when playback completes.
	 */
	public void play(Context mContext) {
		MediaPlayer player = getSound(mContext);
		// A null player means the sound could not be loaded, so playback is skipped without any
		// error.
		if (player == null) {
			return;
		}
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		player.start();
	}

	public int getSoundResId() {
		return soundResId;
	}

	public void setSoundResId(int soundResId) {
		this.soundResId = soundResId;
	}

	/**
	 * 返回梦对应的梦对象-id=1-12
	 * 
	 * @param mContext
	 * @param id
	 * @return
	 */
	public static Dream create(Context mContext, int id) {
		// Stays null for any id outside 1 to 12, so callers must check the result. Each case uses
		// id minus one as the index into the dream string array. For example, id 3 takes
		// R.raw.dream03, the dream03 drawables and the third name. The array needs at least as
		// many entries as the highest id requested.
		Dream d = null;
		switch (id) {
		case 1:
			d = new Dream(mContext, 1, R.raw.dream01, R.drawable.dream01_big,
					R.drawable.dream01_small, mContext.getResources()
							.getStringArray(R.array.dream)[0]);
			break;
		case 2:
			d = new Dream(mContext, 2, R.raw.dream02, R.drawable.dream02_big,
					R.drawable.dream02_small, mContext.getResources()
							.getStringArray(R.array.dream)[1]);
			break;
		case 3:
			d = new Dream(mContext, 3, R.raw.dream03, R.drawable.dream03_big,
					R.drawable.dream03_small, mContext.getResources()
							.getStringArray(R.array.dream)[2]);

			break;
		case 4:
			d = new Dream(mContext, 4, R.raw.dream04, R.drawable.dream04_big,
					R.drawable.dream04_small, mContext.getResources()
							.getStringArray(R.array.dream)[3]);
			break;
		case 5:
			d = new Dream(mContext, 5, R.raw.dream05, R.drawable.dream05_big,
					R.drawable.dream05_small, mContext.getResources()
							.getStringArray(R.array.dream)[4]);
			break;
		case 6:
			d = new Dream(mContext, 6, R.raw.dream06, R.drawable.dream06_big,
					R.drawable.dream06_small, mContext.getResources()
							.getStringArray(R.array.dream)[5]);
			break;
		case 7:
			d = new Dream(mContext, 7, R.raw.dream07, R.drawable.dream07_big,
					R.drawable.dream07_small, mContext.getResources()
							.getStringArray(R.array.dream)[6]);
			break;
		case 8:
			d = new Dream(mContext, 8, R.raw.dream08, R.drawable.dream08_big,
					R.drawable.dream08_small, mContext.getResources()
							.getStringArray(R.array.dream)[7]);
			break;
		case 9:
			d = new Dream(mContext, 9, R.raw.dream09, R.drawable.dream09_big,
					R.drawable.dream09_small, mContext.getResources()
							.getStringArray(R.array.dream)[8]);
			break;
		case 10:
			d = new Dream(mContext, 10, R.raw.dream10, R.drawable.dream10_big,
					R.drawable.dream10_small, mContext.getResources()
							.getStringArray(R.array.dream)[9]);
			break;
		case 11:
			d = new Dream(mContext, 11, R.raw.dream11, R.drawable.dream11_big,
					R.drawable.dream11_small, mContext.getResources()
							.getStringArray(R.array.dream)[10]);
			break;
		case 12:
			d = new Dream(mContext, 12, R.raw.dream12, R.drawable.dream12_big,
					R.drawable.dream12_small, mContext.getResources()
							.getStringArray(R.array.dream)[11]);
			break;

		}
		return d;
	}

	@Override
	public int compareTo(Object another) {//按id大小排序
		// Orders by ascending id without subtraction: comparing ids 3 and 7 gives -1, and equal
		// ids give 0. The argument must be a Dream, since it is cast without a check.
		return this.id < ((Dream) another).getId() ? -1 : (this.id == ((Dream)another)
				.getId() ? 0 : 1);
	}

	public boolean isSameWithMe() {
		return isSameWithMe;
	}

	public void setSameWithMe(boolean isSameWithMe) {
		this.isSameWithMe = isSameWithMe;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getImageResId() {
		return imageResId;
	}

	public void setImageResId(int imageResId) {
		this.imageResId = imageResId;
	}

}
