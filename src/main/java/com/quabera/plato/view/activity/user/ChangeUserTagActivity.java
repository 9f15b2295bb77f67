/*
 * The presenter loads the tags and returns the custom tag plus the event tags through
 * setViewByTagList. A tap on a tag not in use asks the presenter to use it, and changeIsUse then
 * marks the matching tag as in use and redraws. Editing the custom tag opens EditeUserTagActivity;
 * its result code 4 with a user is passed on as this activity's result, and the list is reloaded.
 * displayTags rebuilds every event row from mEventTags on each call.
 */
package com.quabera.plato.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.model.user.UserTagModel;
import com.quabera.plato.presenter.user.ChangeUserTagPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.IChangeUserTagView;
import com.quabera.plato.view.widget.PlatoTagView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Chooses the tag shown beside the user's name: the own custom tag (editable) or one of the event
 * tags earned. The updated user goes back with result code 4 under "user".
 */
public class ChangeUserTagActivity extends BaseActivity implements IChangeUserTagView {

    private static final int REQUEST_EDIT_TAG = 1;
    /**
     * Used both to read the editor's result and as this screen's own result code.
     */
    private static final int RESULT_USER_UPDATED = 4;

    @Inject
    ChangeUserTagPresenter mPresenter;

    private PlatoTitleBar mTitleBar;
    private PlatoTagView mViewCustomTag;
    private View mBtnEditTag;
    private LinearLayout mLlytEventTags;

    /**
     * Null until the presenter delivers the list; the click handlers check for this.
     */
    private UserTagModel mCustomTag;
    private final List<UserTagModel> mEventTags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_change_user_tag);

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mViewCustomTag = (PlatoTagView) findViewById(R.id.view_custom_tag);
        mBtnEditTag = findViewById(R.id.btn_edit_tag);
        mLlytEventTags = (LinearLayout) findViewById(R.id.llyt_event_tags);

        mTitleBar.setTitle("我的标签");
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        mViewCustomTag.setOnClickListener(v -> {
            // Tapping a tag already in use does nothing.
            if (mCustomTag != null && !mCustomTag.getIsUse()) {
                mPresenter.handleUseUserTag(mCustomTag);
            }
        });
        mBtnEditTag.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, EditeUserTagActivity.class);
            // With no custom tag yet, the editor gets an empty name.
            intent.putExtra("tag_name", mCustomTag == null ? "" : mCustomTag.getText());
            startActivityForResult(intent, REQUEST_EDIT_TAG);
        });

        mPresenter.setView(this);
        mPresenter.handleGetUserTagList(getIntent().getStringExtra("like_total"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancels and results without data fall through untouched.
        if (requestCode == REQUEST_EDIT_TAG && resultCode == RESULT_USER_UPDATED && data != null) {
            // The edited tag changes the user, so the caller gets it and the list is reloaded.
            UserModel user = data.getParcelableExtra("user");
            if (user != null) {
                setResult(user);
            }
            mPresenter.handleGetUserTagList(getIntent().getStringExtra("like_total"));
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
    public void showProgress(boolean show) {
        if (show) {
            // The boolean form maps to the base showProgress with a null message, or to
            // dismissProgress.
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    @Override
    public void changeIsUse(UserTagModel userTagModel) {
        if (mCustomTag != null) {
            // Every tag is reset: those matching the given tag become in use and all others not,
            // then the views are redrawn.
            mCustomTag.setIsUse(isSameTag(mCustomTag, userTagModel));
        }
        for (UserTagModel tag : mEventTags) {
            tag.setIsUse(isSameTag(tag, userTagModel));
        }
        displayTags();
    }

    @Override
    public void setViewByTagList(UserTagModel userTagModel, List<UserTagModel> updateUserTagList) {
        mCustomTag = userTagModel;
        mEventTags.clear();
        // A null event list leaves mEventTags empty rather than null.
        if (updateUserTagList != null) {
            mEventTags.addAll(updateUserTagList);
        }
        displayTags();
    }

    @Override
    public void setResult(UserModel user) {
        Intent intent = new Intent();
        intent.putExtra("user", user);
        // The activity does not finish here; the result is delivered whenever it later closes.
        setResult(RESULT_USER_UPDATED, intent);
    }

    private boolean isSameTag(UserTagModel a, UserTagModel b) {
        // Same object, or equal non-null tag ids: tags with ids 7 and 7 match, while two different
        // tags whose ids are both null do not.
        return a == b || (a.getTagId() != null && a.getTagId().equals(b.getTagId()));
    }

    private void displayTags() {
        if (mCustomTag != null) {
            mViewCustomTag.displayUserTag(mCustomTag, false);
            mViewCustomTag.setSelected(mCustomTag.getIsUse());
        } else {
            mViewCustomTag.setVisibility(View.GONE);
        }

        // All event rows are removed and rebuilt, so the click lambdas always capture the current
        // tag objects.
        mLlytEventTags.removeAllViews();
        for (final UserTagModel tag : mEventTags) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = dp(12);
            row.setPadding(padding, padding, padding, padding);

            PlatoTagView tagView = new PlatoTagView(mContext);
            tagView.displayUserTag(tag, false);
            // Width 0 with weight 1 lets the tag take the space left over by the status text.
            row.addView(tagView, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            TextView tvStatus = new TextView(mContext);
            tvStatus.setText(tag.getIsUse() ? "使用中" : "使用");
            tvStatus.setEnabled(!tag.getIsUse());
            row.addView(tvStatus);

            row.setOnClickListener(v -> {
                if (!tag.getIsUse()) {
                    mPresenter.handleUseUserTag(tag);
                }
            });
            mLlytEventTags.addView(row);
        }
    }

    private int dp(int value) {
        // Converts dp to whole pixels using the screen density: 12 dp at density 2.0 is 24 px, and
        // at 1.5 it is 18 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
