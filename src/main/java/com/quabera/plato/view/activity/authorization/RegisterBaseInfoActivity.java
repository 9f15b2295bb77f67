/*
 * Collects a new user's profile: nickname, avatar photo, gender and birthday, then hands them with
 * the username and password from the launching Intent to RegisterBaseInfoPresenter. The avatar
 * goes from a bottom menu to the camera or the gallery, through a square crop written to
 * mImageUri, and into showPhoto, which rotates the image by its EXIF tag and shows it. The
 * presenter calls back through IRegisterBaseInfoView: checkInput to validate, showProgress,
 * loginSuccess and navigateToNext. onCreate calls mPresenter.setView, so initializeInjector must
 * already have filled mPresenter by then.
 */
package com.quabera.plato.view.activity.authorization;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.di.component.LaunchComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.domain.bo.authorization.LoginInfo;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter;
import com.quabera.plato.util.EdittextUtils;
import com.quabera.plato.view.iview.authorization.IRegisterBaseInfoView;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.CircleImageView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.soundcloud.android.crop.Crop;

import java.io.IOException;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * 基本资料
 */

public class RegisterBaseInfoActivity extends LoginBaseActivity implements IRegisterBaseInfoView {

    /**
     * These codes tell camera results from gallery results in onActivityResult; the crop step
     * comes back with Crop.REQUEST_CROP instead.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_SELECT_PHOTO = 2;

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.iv_avatar)
    CircleImageView mViewAvatar;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.btn_next_step)
    Button mBtnNextStep;

    @Inject
    RegisterBaseInfoPresenter mPresenter;

    /**
     * The first birthday tap shows an info popup instead of the picker. This flag is not saved in
     * instance state, so after recreation the popup shows again.
     */
    private boolean mIsShowBirthdayPopup;
    /**
     * This is where the current capture and crop are written. It is saved in onSaveInstanceState,
     * so a result that arrives after recreation still finds its file.
     */
    private Uri mImageUri;
    /**
     * Holds the last URI whose crop succeeded; a cancelled pick or crop restores mImageUri from
     * it.
     */
    private Uri mAvatarUri;
    private String mUsername;
    private String mPassword;
    /**
     * Set only when a crop succeeds; checkInput refuses to continue while it is false.
     */
    private boolean mIsCanDoNext;
    private BottomMenu mAvatarMenu;
    private String mBirthday;
    private BottomMenu mGenderMenu;
    /**
     * "1" for male and "0" for female, as set by the gender menu; it stays null until a choice is
     * made.
     */
    private String mSex;
    private LaunchComponent mLaunchComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mImageUri is restored here, so a pending camera or crop result can still use it.
        if (savedInstanceState != null) {
            mImageUri = savedInstanceState.getParcelable("image_uri");
        }
        setContentView(R.layout.activity_register_base_info);

        mPresenter.setView(this);
        ButterKnife.bind(this);

        final Intent intent = getIntent();
        // If either extra is missing the value is null and is passed unchanged to the presenter.
        mUsername = intent.getStringExtra("username");
        mPassword = intent.getStringExtra("password");

        initViews();
    }

    @Override
    protected void initializeInjector() {
        mLaunchComponent = getApplicationComponent().getLaunchComponent(new ActivityModule(this), new RepositoryModule());
        mLaunchComponent.inject(this);
    }

    private void initViews() {
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Any editor action, Done included, only hides the keyboard, and returning true consumes
        // the action.
        mEtNickname.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hideKeyboard();
                return true;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only mImageUri is written here, matching the single key read back in onCreate.
        outState.putParcelable("image_uri", mImageUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @OnClick({R.id.iv_head, R.id.iv_avatar})
    public void onAvatarClick() {
        hideKeyboard();
        showAvatarMenu();
    }

    @OnClick(R.id.tv_birthday)
    public void onBirthdayClick() {
        // The picker opens only from the second tap on, because the first tap shows the popup and
        // sets the flag.
        if (mIsShowBirthdayPopup) {
            showBirthdayPickDialog();

        } else {

            View viewBirthdayPopup = View.inflate(mContext, R.layout.view_birthday_popup, null);
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(viewBirthdayPopup);
            // Not cancelable, so the back key does not close it; only btn_close dismisses the
            // popup.
            dialog.setCancelable(false);
            dialog.show();

            viewBirthdayPopup.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            mIsShowBirthdayPopup = true;
        }

    }

    @OnClick(R.id.tv_gender)
    public void onGenderClick() {
        showGenderMenu();
    }

    /**
     * Hides the keyboard and drops focus from the nickname field whenever the main layout is
     * touched. It returns false, so the touch still reaches other handlers.
     */
    @OnTouch(R.id.main)
    public boolean onTouch() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (mEtNickname.isFocused()) {
            mEtNickname.clearFocus();
        }
        return false;
    }

    @OnClick(R.id.btn_next_step)
    public void handleNextStepClick() {
        // Values go as they are, so birthday and sex may still be null; the presenter is expected
        // to call checkInput before using them.
        mPresenter.handleNextStepClick(mUsername, mPassword, mImageUri, mEtNickname.getText().toString(), mBirthday, mSex);
    }

    @Override
    public boolean checkInput() {
        // The checks run in order and only the first failure shows a toast: with an empty nickname
        // and no avatar, only the nickname message appears.
        boolean result = false;
        if (TextUtils.isEmpty(mEtNickname.getText().toString())) {
            showToast("请输入昵称");
        } else if (!EdittextUtils.limit(mContext, mEtNickname, 14, "昵称")) {
            showToast("昵称不得超过14个字符");
        } else if (!mIsCanDoNext) {
            showToast(getString(R.string.avatar_cannot_be_null));
        } else if (mImageUri == null) {
            showToast(getString(R.string.file_is_null));
        } else if (TextUtils.isEmpty(mBirthday)) {
            showToast(R.string.birthday_cannot_be_empty);
        } else if (TextUtils.isEmpty(mSex)) {
            showToast(R.string.gender_cannot_be_empty);
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void setBirthdayView(String birthday) {
        // The value is stored exactly as given. The date picker sends it as year-MM-dd.
        mBirthday = birthday;
        mTvBirthday.setText(birthday);
    }

    private void showPhoto(final String path) {

        ImageLoader.getInstance().loadImage("file://" + path, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                Bitmap newBitmap = loadedImage;

                try {
                    // EXIF is read from the same file. If it cannot be read, the IOException is
                    // printed and the unrotated bitmap is shown.
                    ExifInterface ei = new ExifInterface(path);
                    int orientation = ei.getAttributeInt
                            (ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    Bitmap rotateBitmap;

                    // Any other orientation, such as normal or a mirrored value, keeps loadedImage
                    // unchanged.
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            rotateBitmap = adjustPhotoRotation(loadedImage, 90);
                            newBitmap = rotateBitmap;
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_180:
                            rotateBitmap = adjustPhotoRotation(loadedImage, 180);
                            newBitmap = rotateBitmap;
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_270:
                            rotateBitmap = adjustPhotoRotation(loadedImage, 270);
                            newBitmap = rotateBitmap;
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The round avatar replaces the placeholder; INVISIBLE keeps the placeholder's
                // space in the layout.
                mViewAvatar.setVisibility(View.VISIBLE);
                mViewAvatar.setImageBitmap(newBitmap);
                mIvHead.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Returns a new ARGB_8888 bitmap holding bm rotated clockwise by orientationDegree, and bm
     * itself is left unchanged. Any degree other than 90 or 180 takes the 270 branch; showPhoto
     * only ever passes 90, 180 or 270.
     */
    Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

        Matrix matrix = new Matrix();
        // Rotating about the centre leaves part of the image at negative coordinates; the
        // translation below shifts it back onto the canvas.
        matrix.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        float targetX, targetY;
        // For 90 degrees the rotated top-left lands at the right edge of the new canvas, (height,
        // 0); for 180 at (width, height), and for 270 at (0, width).
        if (orientationDegree == 90) {
            targetX = bm.getHeight();
            targetY = 0;
        } else if (orientationDegree == 180) {
            targetX = bm.getWidth();
            targetY = bm.getHeight();
        } else {
            targetX = 0;
            targetY = bm.getWidth();
        }

        final float[] values = new float[9];
        matrix.getValues(values);

        // These are where the source origin lands after the rotation. For a 400x300 bitmap at 90
        // they are (350, -50), so the shift is (-50, 50), the origin lands at (300, 0) and the
        // image fills a 300x400 canvas.
        float x1 = values[Matrix.MTRANS_X];
        float y1 = values[Matrix.MTRANS_Y];

        matrix.postTranslate(targetX - x1, targetY - y1);

        // Width and height are swapped because a quarter turn swaps them; 180 keeps them.
        Bitmap canvasBitmap = orientationDegree == 180
                ? Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(bm.getHeight(), bm.getWidth(), Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawBitmap(bm, matrix, paint);

        return canvasBitmap;
    }

    /**
     * The menu is built once on first use and reused on later taps.
     */
    private void showAvatarMenu() {
        if (mAvatarMenu == null) {
            mAvatarMenu = new BottomMenu(mContext);
            mAvatarMenu.addButton("拍照", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new timestamped file URI is made for each capture. The camera writes the
                    // full photo there, and the crop later overwrites it with the square version.
                    mImageUri = getTempFileUri(PlatoConstant.TEMP_DIR + System.currentTimeMillis() + ".png");

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                    startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                    mAvatarMenu.dismiss();
                }
            });
            mAvatarMenu.addButton("从手机相册选择", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picked image comes back as the result's data URI, so this fresh URI
                    // serves only as the crop's output.
                    mImageUri = getTempFileUri(PlatoConstant.TEMP_DIR + System.currentTimeMillis() + ".png");
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, REQUEST_SELECT_PHOTO);
                    mAvatarMenu.dismiss();
                }
            });
        }

        mAvatarMenu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown at the bottom of the main layout.
        mAvatarMenu.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0, 0);

    }

    private void showGenderMenu() {
        if (mGenderMenu == null) {
            mGenderMenu = new BottomMenu(this);

            // The label shown is "男", and mSex becomes "1".
            mGenderMenu.addButton("男", ContextCompat.getColor(this, R.color.male_nickname_text),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mTvGender.setText("男");
                            mSex = "1";
                            mGenderMenu.dismiss();
                        }
                    }
            );

            mGenderMenu.addButton("女", ContextCompat.getColor(this, R.color.female_nickname_text),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mTvGender.setText("女");
                            mSex = "0";
                            mGenderMenu.dismiss();
                        }
                    }
            );
        }

        mGenderMenu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mGenderMenu.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The picker opens on today's date minus 20 years. Selection is limited to 1 January of the
     * current year minus 100 through 31 December of the current year minus 12; for current year Y
     * that is Y-100 to Y-12.
     */
    public void showBirthdayPickDialog() {
        final Calendar c = Calendar.getInstance();
        final int curYear = c.get(Calendar.YEAR);
        DatePickerDialog datePickDialog = new DatePickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String vMouth;
                        // monthOfYear is zero-based, so 1 is added before zero-padding: 5 March
                        // arrives as monthOfYear 2 and gives "03", day 5 gives "05", and the
                        // result is year-03-05.
                        if ((monthOfYear + 1) < 10) {
                            vMouth = "0" + (monthOfYear + 1);
                        } else {
                            vMouth = "" + (monthOfYear + 1);
                        }

                        String vDate;
                        if (dayOfMonth < 10) {
                            vDate = "0" + dayOfMonth;
                        } else {
                            vDate = "" + dayOfMonth;
                        }

                        String birthday = year + "-" + vMouth + "-" + vDate;
                        setBirthdayView(birthday);
                    }
                }, c.get(Calendar.YEAR) - 20, c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickDialog.getDatePicker();

        // c is reused for the limits after the dialog has already read its start date. Only year,
        // month and day change; the time of day stays at the current time.
        c.set(Calendar.YEAR, curYear - 100);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        datePicker.setMinDate(c.getTimeInMillis());

        c.set(Calendar.YEAR, curYear - 12);
        c.set(Calendar.MONTH, 11);
        c.set(Calendar.DAY_OF_MONTH, 31);
        datePicker.setMaxDate(c.getTimeInMillis());

        datePickDialog.show();
    }

    private void hideKeyboard() {
        // Same keyboard hiding as onTouch, but focus stays where it is.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = RegisterBaseInfoActivity.this.getCurrentFocus();
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled capture, pick or crop leaves mIsCanDoNext and the preview unchanged, and puts
        // mImageUri back on the avatar last cropped.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_TAKE_PHOTO:
                    // Source and destination are the same URI, so the square crop replaces the
                    // camera photo in place.
                    Crop.of(mImageUri, mImageUri).asSquare().start(this);
                    break;

                case Crop.REQUEST_CROP:
                    // Only a finished crop shows the preview, allows the next step, and records
                    // this URI as the fallback for later cancellations.
                    if (!TextUtils.isEmpty(mImageUri.getPath())) {
                        showPhoto(mImageUri.getPath());
                        mIsCanDoNext = true;
                        mAvatarUri = mImageUri;
                    }
                    break;

                case REQUEST_SELECT_PHOTO:
                    // The crop reads the picked image from the result's data and writes into the
                    // fresh mImageUri made when the option was chosen.
                    Crop.of(data.getData(), mImageUri).asSquare().start(this);
                    break;

            }
        } else {
            mImageUri = mAvatarUri;
        }
    }

    @Override
    public Context context() {
        return mContext;
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void loginSuccess(LoginInfo loginInfo) {
        // Login handling after registration is passed to LoginBaseActivity.
        super.doAfterLogin(loginInfo);
    }

    @Override
    public void navigateToNext() {
        Intent intent = new Intent(mContext, CharacterLabelActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so Back from the next screen cannot return to
        // registration.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("is_registering", true);
        intent.putExtra("nickname", mEtNickname.getText().toString());
        intent.putExtra("birthday", mBirthday);
        startActivity(intent);
        finish();
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            // Shows the progress indicator with no message.
            showProgress(null);
        } else {
            dismissProgress();
        }
    }
}
