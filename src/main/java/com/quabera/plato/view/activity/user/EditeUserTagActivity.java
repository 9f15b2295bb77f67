/*
 * Lets the user edit a profile tag, prefilled from the "tag_name" extra. onCreate sets the layout,
 * attaches the presenter and binds views, and only then calls initViews, which needs the bound
 * views. Saving trims the text and rejects it with a toast if StringUtils.getLength exceeds 10;
 * otherwise it goes to the presenter. The view methods at the bottom are the calls the presenter
 * can make back.
 */
package com.quabera.plato.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.EditUserTagPresenter;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.IEditUserTagView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

public class EditeUserTagActivity extends BaseActivity implements IEditUserTagView {

    @Inject
    EditUserTagPresenter mPresenter;

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;

    @BindView(R.id.et_edit_user_tag)
    EditText mEditText;

    private String tagName;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edite_user_tag);
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        ButterKnife.bind(this);
        tagName = getIntent().getStringExtra("tag_name");
        initViews();
    }

    private void initViews() {
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        mTitleBar.setRightBtnClickListener(v -> {
            // This local shadows the field, so the field keeps the original tag. The trimmed text
            // may be empty, and a length of 0 passes the check, so an empty tag is sent too.
            String tagName = mEditText.getText().toString().trim();
            // The limit is inclusive: a getLength result of 10 is accepted and 11 is rejected.
            if (StringUtils.getLength(tagName) > 10) {
                showToast("最多输入10个字符，一个汉字算2个字符");
            } else {
                mPresenter.handleEditUserTag(tagName);
            }
        });

        // A missing extra leaves tagName null, which TextView shows as empty text.
        mEditText.setText(tagName);
    }

    @Override
    public void setResult(UserModel user) {
        Intent intent = new Intent();
        intent.putExtra("user", user);
        super.setResult(4, intent);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
