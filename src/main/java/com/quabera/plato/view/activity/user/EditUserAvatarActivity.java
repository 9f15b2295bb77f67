/*
 * Lets the user replace their avatar. It shows the current avatar from the "user" extra and offers
 * a bottom menu to take a photo or pick one from the gallery. It sends the image through a square
 * crop and hands the cropped file path to the presenter. mImageUri carries the temp file across
 * these steps and is saved and restored so a recreated activity can still find it. The presenter
 * is injected and given this view in onCreate, then destroyed in onDestroy.
 */
package com.quabera.plato.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.EditUserAvatarPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.IEditUserAvatarView;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.soundcloud.android.crop.Crop;

import javax.inject.Inject;

/**
 * 编辑头像
 */
public class EditUserAvatarActivity extends BaseActivity implements IEditUserAvatarView {

  /**
   * Compared, together with Crop.REQUEST_CROP, in onActivityResult to tell the camera, gallery and
   * crop results apart.
   */
  public static final int REQUEST_TAKE_PHOTO = 1;
  public static final int REQUEST_SELECT_PHOTO = 2;
  @Inject IPlatoImageLoader mImageLoader;
  @Inject EditUserAvatarPresenter mPresenter;
  @BindView(R.id.view_title) PlatoTitleBar mTitleBar;
  @BindView(R.id.iv_avatar) ImageView mIvAvatar;
  /**
   * Temp file that is the camera's output and the crop's destination.
   */
  private Uri mImageUri;
  private BottomMenu mBottomMenu;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restored before anything else, so a result that arrives in a recreated instance still has
    // the temp file.
    if(savedInstanceState != null) {
      mImageUri = savedInstanceState.getParcelable("image_uri");
    }
    setContentView(R.layout.activity_edit_user_avatar);
    // Must come before setView, because mPresenter is null until injection.
    getActivityComponent().inject(this);
    mPresenter.setView(this);

    // Binding must precede initViews, which uses mTitleBar and mIvAvatar.
    ButterKnife.bind(this);

    initViews();

  }

  private void initViews() {
    mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
    mTitleBar.setRightBtnClickListener(v -> showMenu());
    showAvatar((UserModel) getIntent().getParcelableExtra("user"));
  }

  private void showMenu() {
    // Built on first use and then reused, so both buttons are added only once.
    if(mBottomMenu == null) {
      mBottomMenu = new BottomMenu(mContext);
      mBottomMenu.addButton("拍照", v -> {
        // A timestamped name gives each capture a new file. The camera writes the photo there
        // through EXTRA_OUTPUT.
        mImageUri = getTempFileUri(PlatoConstant.TEMP_DIR + System.currentTimeMillis() + ".png");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        mBottomMenu.dismiss();
      });

      mBottomMenu.addButton("从手机相册选择", v -> {
        // Here the URI is only the crop output; the picked image comes back in data.getData().
        mImageUri = getTempFileUri(PlatoConstant.TEMP_DIR + System.currentTimeMillis() + ".png");

        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_SELECT_PHOTO);
        mBottomMenu.dismiss();
      });
    }
    mBottomMenu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    mBottomMenu.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
  }

  @Override
  public void showAvatar(UserModel user) {
    mImageLoader.loadIntoImageView(user.getAvatarBig(), mIvAvatar);
  }

  @Override
  public void setResult(UserModel user) {
    Intent intent = new Intent();
    intent.putExtra("user", (Parcelable) user);
    // Passes result code 4 rather than RESULT_OK, so the caller must check for 4 to read the
    // updated user.
    super.setResult(4, intent);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled results are ignored and the avatar stays unchanged.
    if(resultCode == RESULT_OK) {
      switch(requestCode) {
        case REQUEST_TAKE_PHOTO:
          // The camera photo is cropped in place: source and destination are the same file.
          Crop.of(mImageUri, mImageUri).asSquare().start(this);
          break;
        case REQUEST_SELECT_PHOTO:
          Crop.of(data.getData(), mImageUri).asSquare().start(this);
          break;
        case Crop.REQUEST_CROP:
          // After the crop, the temp file holds the square image, and its path goes to the
          // presenter.
          mPresenter.handleEditAvatar(mImageUri.getPath());
          break;
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable("image_uri", mImageUri);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mPresenter.destroy();
  }

  @Override
  public Context context() {
    return EditUserAvatarActivity.this;
  }

  @Override
  public void showProgress(boolean isShow) {
    if(isShow) {
      showProgress(null);
    } else {
      dismissProgress();
    }
  }
}
