/*
 * Edits a moment through a presenter. Cancel, publish, each text change, taps on the attachment or
 * its delete button and mention picks are passed on to it. The presenter drives the screen back
 * through the display methods and close. Intent data goes to the presenter at creation and again
 * when a new intent arrives, so the content can be reset without recreating the screen.
 */
package com.quabera.plato.view.activity.moment.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.moment.PublishMomentPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.user.FriendListActivity;
import com.quabera.plato.view.helper.MomentViewHelper;
import com.quabera.plato.view.iview.moment.IPublishMomentView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

/**
 * Writes a moment: text with @mentions and a word counter, plus one attachment (a photo or a rich
 * moment) that can be opened or removed. Publishing hands the content to the backend service and
 * closes the screen.
 */
public class PublishMomentActivity extends BaseActivity implements IPublishMomentView {

    private static final int REQUEST_AT_USER = 1;
    /** Result code FriendListActivity uses for a picked user. */
    private static final int RESULT_USER_PICKED = 6;

    @Inject
    PublishMomentPresenter mPresenter;
    @Inject
    IPlatoImageLoader mImageLoader;
    @Inject
    MomentViewHelper mMomentViewHelper;

    private PlatoTitleBar mTitleBar;
    private EditText mEtContent;
    private TextView mTvWordCount;
    private ImageView mIvMedia;
    private ImageView mIvDeleteMedia;
    private View mBtnAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_publish_moment);
        initUi();

        mPresenter.setView(this);
        mPresenter.create();
        // Intent data is processed only after the view is attached and the presenter is created.
        mPresenter.handleReceiveIntentData(getIntent());
    }

    private void initUi() {
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mTvWordCount = (TextView) findViewById(R.id.tv_word_count);
        mIvMedia = (ImageView) findViewById(R.id.iv_media);
        mIvDeleteMedia = (ImageView) findViewById(R.id.iv_delete_media);
        mBtnAt = findViewById(R.id.btn_at);

        mTitleBar.setTitle("发动态");
        mTitleBar.addLeftButton("取消");
        mTitleBar.setLeftBtnClickListener(v -> finish());
        mTitleBar.addRightButton("发表");
        mTitleBar.setRightBtnClickListener(
                v -> mPresenter.handlePublishMoment(mEtContent.getText().toString()));

        mEtContent.setOnKeyListener(mMomentViewHelper.getAtOnKeyListener());
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.handleTextContentChange(s.toString());
            }
        });

        mIvMedia.setOnClickListener(v -> mPresenter.handleMediaClick());
        mIvDeleteMedia.setOnClickListener(v -> mPresenter.handleDeleteMedia());
        mBtnAt.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, FriendListActivity.class);
            // The picker is opened with groups hidden, and its pick comes back in
            // onActivityResult.
            intent.putExtra("is_show_group", false);
            startActivityForResult(intent, REQUEST_AT_USER);
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that created
        // the activity.
        setIntent(intent);
        mPresenter.handleReceiveIntentData(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A mention is inserted only when all three checks pass and the user extra is present;
        // cancelling the picker changes nothing.
        if (requestCode == REQUEST_AT_USER && resultCode == RESULT_USER_PICKED && data != null) {
            UserModel user = data.getParcelableExtra("user");
            if (user != null) {
                mMomentViewHelper.insertAt(mEtContent, user);
            }
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void displayText(String text) {
        // A null text renders as empty, and the cursor then goes to the end. This call also resets
        // the attachment to none, so a presenter that shows both text and media must call it
        // before the photo or rich-moment method.
        mEtContent.setText(mMomentViewHelper.renderMomentTextContent(text == null ? "" : text));
        mEtContent.setSelection(mEtContent.getText().length());
        displayNoMedia();
    }

    @Override
    public void displayPhoto(String path) {
        // The old image is cleared before the loader is asked to fill the view from the path.
        mIvMedia.setImageDrawable(null);
        mImageLoader.loadIntoImageView(path, mIvMedia);
        mIvDeleteMedia.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayRichMoment(String path) {
        mIvMedia.setImageDrawable(null);
        mImageLoader.loadIntoImageView(path, mIvMedia);
        mIvDeleteMedia.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayNoMedia() {
        // With no attachment, the placeholder shows and the delete button is hidden; taps on the
        // image still go to the presenter.
        mIvMedia.setImageResource(R.drawable.icon_pip_add_img);
        mIvDeleteMedia.setVisibility(View.GONE);
    }

    @Override
    public void displayWordCount(String text) {
        mTvWordCount.setText(text);
    }

    @Override
    public void toast(String text) {
        showToast(text);
    }
}
