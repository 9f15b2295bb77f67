/*
 * Shows one picture from the dream_drawble_array resource full-screen. The title bar's right
 * button shares it as an image through a ShareWindow, and a long press opens a bottom menu that
 * saves it to the media store. The picture's Bitmap is taken once in initData and backs both the
 * share and the save.
 */
package com.quabera.plato.activity.personal.social;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.PlatoTitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SharePicActivity extends BaseActivity {

	private int index;
	private Bitmap bm;
	private View view;
	private PlatoTitleBar platoTitleBar;
	private BottomMenu mMenu = null;

	private ShareWindow shareWindow = null;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.window_share_pic);
		this.initData();
	}

	private void initData(){
		view = findViewById(R.id.rl_share_window_pic);
		platoTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		// The "index" extra is 1-based: index "3" selects array position 2.
		index = Integer.parseInt(getIntent().getStringExtra("index"));

		TypedArray images = getResources().obtainTypedArray(R.array.dream_drawble_array);// 获得全部图片
		Drawable drawable = images.getDrawable(index-1);
		view.setBackgroundDrawable(drawable);
		// The cast needs every array item to be a bitmap drawable. Its bitmap is kept for sharing
		// and saving.
		BitmapDrawable bitmap = (BitmapDrawable) drawable;
		bm = bitmap.getBitmap();

		platoTitleBar.setLeftBtnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SharePicActivity.this.finish();
			}
		});
		platoTitleBar.setRightBtnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(shareWindow == null){
					// TYPE_DREAM counts a success under event "108", and TYPE_IMAGE sends the
					// bitmap as image content. The window is built once and reused.
					shareWindow = new ShareWindow(SharePicActivity.this, "http://www.share-site.example", null, bm, platoTitleBar, "", "", ShareWindow.TYPE_DREAM, ShareWindow.TYPE_IMAGE);
				}
				shareWindow.creat();
			}
		});
		view.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View arg0) {
				// The menu and its save button are built on the first long press and reused
				// afterwards.
				if(mMenu == null){
					mMenu = new BottomMenu(mContext);
					mMenu.addButton("保存到相册", new OnClickListener() {
						@SuppressLint("SimpleDateFormat")
						@Override
						public void onClick(View v) {
							SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss");
							Date curDate = new Date(System.currentTimeMillis());
							String currentTime = formatter.format(curDate);
							// The formatted current time becomes the image title in the media
							// store, with an empty description.
							MediaStore.Images.Media.insertImage(getContentResolver(), bm, currentTime ,"");
							// This broadcast asks the media scanner to rescan external storage so
							// the gallery shows the new image. Apps may not send it from API 19 on.
							if (Build.VERSION.SDK_INT < 19) {
								sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"+ Environment.getExternalStorageDirectory())));
							}
							mMenu.dismiss();
						}
					});
				}
				mMenu.showAtLocation(view, Gravity.BOTTOM, 0, 0);
				// Returning false reports the long click as not consumed.
				return false;
			}
		});
	}

}
