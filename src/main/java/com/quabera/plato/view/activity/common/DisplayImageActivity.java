/*
 * Shows the image whose path arrives as the "image_path" extra in an ImageView with pinch-zoom. It
 * hides the spinner once loading finishes and offers to save the bitmap on long press. onCreate
 * injects, binds, and builds the PhotoViewAttacher in initUi before the load starts, so the load
 * callback finds mAttacher ready.
 */
package com.quabera.plato.view.activity.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.quabera.plato.R;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.widget.PlatoNormalDialog;

import javax.inject.Inject;

import uk.co.senab.photoview.PhotoViewAttacher;

public class DisplayImageActivity extends BaseActivity {

	@Inject
	IPlatoImageLoader mImageLoader;

	@BindView(R.id.iv_image)
	ImageView mIvImage;
	@BindView(R.id.view_progress)
	ProgressBar mViewProgress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_display_image);
		getActivityComponent().inject(this);
		ButterKnife.bind(this);
		initUi();
		String path = getIntent().getStringExtra("image_path");
		mImageLoader.loadIntoImageView(path, mIvImage, drawable -> {
			mViewProgress.setVisibility(View.GONE);
			// The attacher is told the drawable changed so zoom bounds match the loaded image.
			mAttacher.update();
			// Long press is armed only inside the load callback, so the menu always has a loaded
			// drawable to take the bitmap from.
			mAttacher.setOnLongClickListener(view -> {
				showMenu(((GlideBitmapDrawable) drawable).getBitmap());
				return true;
			});
		});
	}

	private PhotoViewAttacher mAttacher;
	private void initUi() {
		mAttacher = new PhotoViewAttacher(mIvImage);
		// A tap on the image closes the viewer, as a tap on the surrounding container does.
		mAttacher.setOnViewTapListener((view, x, y) -> finish());
	}

	@OnClick(R.id.view_container)
	void containerClick() {
		finish();
	}

	private void showMenu(Bitmap bitmap) {
		PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
		dialog.setMessage("保存到相册？");
		dialog.setConfirmClickListener(view -> {
			// The dialog closes first, then the bitmap and content resolver go to
			// BitmapUtils.insertImage, and a toast follows.
			dialog.dismiss();
			BitmapUtils.insertImage(getContentResolver(), bitmap, "plato_image", "plato_image");
			showToast("保存成功");
		});
		dialog.show();
	}

}
