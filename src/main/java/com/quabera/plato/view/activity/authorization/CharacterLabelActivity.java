/*
 * Shows a label card built from the user's birthday and nickname, then either continues
 * registration or saves the card as an image. onCreate reads the launch extras, forms the card
 * image address and asks the presenter to download it. showBitmap takes an image, sizes the
 * nickname text, sets its font and reveals the action button. The presenter handles the image and
 * font downloads, saving the captured bitmap and deleting a broken font file, while the
 * ICharacterLabelView methods are the view side it is given through setView. mIsRegistering, fixed
 * at creation, picks the button's text and action and whether back navigation works.
 */
package com.quabera.plato.view.activity.authorization;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.presenter.authorization.CharacterLabelPresenter;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.user.RecommendFollowListActivity;
import com.quabera.plato.view.iview.authorization.ICharacterLabelView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.inject.Inject;

/**
 * @ClassName: CharacterLabelActivity.java
 * @Description: 字符标签卡界面
 */
public class CharacterLabelActivity extends BaseActivity implements ICharacterLabelView {

    @Inject
    CharacterLabelPresenter mPresenter;

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleView;

    @BindView(R.id.rlyt_character_label)
    RelativeLayout mRlytCharacterLabel;

    @BindView(R.id.iv_character_label)
    ImageView mIvCharacterLabel;

    @BindView(R.id.tv_character_label)
    TextView mTvCharacterLabel;

    @BindView(R.id.tv_explain)
    TextView mTvExplain;

    @BindView(R.id.btn_next_step)
    Button mBtnNextStep;

    @BindView(R.id.tv_download_font)
    TextView mTvDownloadFont;

    private String mNickname;
    private String mImagePath;
    /**
     * False when the launch intent lacks the is_registering extra.
     */
    private boolean mIsRegistering;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_character_label);
        // Injection must come before setView, since mPresenter is null until the component fills
        // it.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        // Binding happens before initViews, which uses the bound views.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        mIsRegistering = intent.getBooleanExtra("is_registering", false);
        mNickname  = intent.getStringExtra("nickname");
        // Requires a birthday extra with at least three dash-separated parts; for "y-m-d" only m
        // and d are used, giving the image name "m_d.png".
        String[] birthdays = getIntent().getStringExtra("birthday").split("-");
        mImagePath = "http://storage.example/images/time2plato_api/label_card/cards_new/" + birthdays[1] + "_" + birthdays[2] + ".png";
        initViews();
    }

    @Override
    protected void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    private void initViews() {
        // While registering, the explanation shows and no back button is added, which matches
        // onBackPressed ignoring back in that mode.
        if (mIsRegistering) {
            mTvExplain.setVisibility(View.VISIBLE);
            mBtnNextStep.setText("开 始 匹 配");
        } else {
            mTitleView.addLeftButton(R.drawable.icon_back);
            mTitleView.setLeftBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            mBtnNextStep.setText("保 存 图 片");
        }

        // Wraps the layout's existing text in u tags, so the link renders underlined.
        mTvDownloadFont.setText(Html.fromHtml("<u>" + mTvDownloadFont.getText() + "</u>"));
        mPresenter.handleDownloadImage(mImagePath);
    }

    @Override
    public void onBackPressed() {
        if (!mIsRegistering) {
            super.onBackPressed();
        }
    }

    /**
     * Renders the view, as it currently looks, into a new white-backed ARGB_8888 bitmap of the
     * view's size. The view must already be laid out with a non-zero width and height, because
     * createBitmap rejects zero sizes.
     */
    private Bitmap loadBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        int w = view.getWidth();
        int h = view.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);

        // Lays the view out again at the origin with its own size, so it draws at the bitmap's
        // top-left corner.
        view.layout(0, 0, w, h);
        view.draw(canvas);
        view.destroyDrawingCache();
        return bitmap;
    }

    @OnClick(R.id.btn_next_step)
    public void handleNextStepClick() {
        if (mIsRegistering) {
            Intent intent = new Intent(mContext, RecommendFollowListActivity.class);
            // NEW_TASK together with CLEAR_TASK removes this activity and everything under it, so
            // back cannot return into the registration flow.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Bitmap bitmap = loadBitmapFromView(mRlytCharacterLabel);
            // Saves into a Plato folder on external storage, named by the current time in
            // milliseconds, so each save gets a new name.
            File file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "Plato", System.currentTimeMillis()+".png");
            mPresenter.handleSaveBitmapToLocal(bitmap, file);
        }
    }

    /**
     * Looks for the font in the app's private files directory, the same place setFont loads it
     * from; only when the file is absent is the presenter asked to download it there.
     */
    @OnClick(R.id.tv_download_font)
    public void handleDownloadFontClick() {
        // 检查当前目录下是否已有字体
        File file = getFileStreamPath("DFWW5-GB18030.ttf");
        if (file.exists()) { // 如果已经下载过了，就 toast 提示
            showToast("你已经下载过该字体了");
        } else {
            mPresenter.handleDownloadFont("http://storage.example/font/DFWW5A-GB18030.ttf", file);
        }
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            // Shows the progress dialog with an empty message.
            showProgress("");
        } else {
            dismissProgress();
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        // The text size steps down as the nickname gets longer. The length StringUtils.getLength
        // reports is halved and floored, so 9 gives case 4 and size 46. Results of 0 or above 8,
        // meaning lengths under 2 or over 17, fall to default and keep the layout's size.
        switch ((int) Math.floor(StringUtils.getLength(mNickname) / 2d)) {
            case 1:
            case 2:
            case 3:
                mTvCharacterLabel.setTextSize(50);
                break;
            case 4:
                mTvCharacterLabel.setTextSize(46);
                break;
            case 5:
                mTvCharacterLabel.setTextSize(40);
                break;
            case 6:
                mTvCharacterLabel.setTextSize(34);
                break;
            case 7:
                mTvCharacterLabel.setTextSize(34);
                break;
            case 8:
                mTvCharacterLabel.setTextSize(30);
                break;
            default:
                break;
        }
        setFont();
        // Requires a nickname extra. Surrounding spaces are trimmed only from the shown text, not
        // from the length used for sizing above.
        mTvCharacterLabel.setText(mNickname.trim());
        mIvCharacterLabel.setImageBitmap(bitmap);
        // The button becomes visible only after an image has been shown.
        mBtnNextStep.setVisibility(View.VISIBLE);
    }

    /**
     * 加载自定义字体
     */
    @Override
    public void setFont() {
        // A downloaded font in the files directory takes priority over the copy bundled in assets.
        File file = getFileStreamPath("DFWW5-GB18030.ttf");
        if (file.exists()) {
            try {
                mTvCharacterLabel.setTypeface(Typeface.createFromFile(getFileStreamPath("DFWW5-GB18030.ttf")));
            } catch (RuntimeException e) {
                if ("native typeface cannot be made".equals(e.getMessage())) { // 字体文件无法加载时，改用内置字体并删除该文件
                    mTvCharacterLabel.setTypeface(Typeface.createFromAsset(getAssets(), "font/DFWW5-GB18030.ttf"));
                    mPresenter.handleDeleteFont(file);
                } else {
                    // Any other failure is only logged, and the text view keeps its current
                    // typeface.
                    Log.e(TAG, e.getMessage());
                }
            }
        } else {
            mTvCharacterLabel.setTypeface(Typeface.createFromAsset(getAssets(), "font/DFWW5-GB18030.ttf"));
        }
    }

    @Override
    public void sendScanFileBroadcast(OutputStream outputStream, File file) {
        // The stream is closed before the scan is requested; a close failure is printed and the
        // scan still goes ahead.
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 通知媒体库扫描新保存的文件
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast adds the saved image to the media library, so gallery apps can list
        // it.
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
        showToast("保存成功");
    }
}
