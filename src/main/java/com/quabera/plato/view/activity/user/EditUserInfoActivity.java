/*
 * Lets the user edit one text field of their profile: nickname, school, brief or hobby, chosen by
 * the "user_info_type" extra. onCreate picks the layout, title, hint, length limit and empty rule
 * for that type, then attaches the presenter and binds views. Tapping the right title-bar button
 * validates the text and passes it to the presenter method for the same type. The view methods at
 * the bottom are the calls the presenter can make back, such as setResult and finishActivity.
 */
package com.quabera.plato.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.EditUserInfoPresenter;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.IEditUserInfoView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

public class EditUserInfoActivity extends BaseActivity implements IEditUserInfoView {

    @Inject
    EditUserInfoPresenter mPresenter;

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;

    @BindView(R.id.et_content)
    EditText mEtContent;

    private UserDetailsActivity.UserInfoType mUserInfoType;
    private String mTitle;
    private String mHint;
    private String mValue;
    private int mTextLimit;
    private boolean mTextCanEmpty;

    /**
     * Only the nickname and school layouts look this icon up; for brief and hobby it stays null,
     * and initViews uses that to skip the clear-button logic.
     */
    private ImageView mIvDelete;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, because the switch below throws a NullPointerException on a
        // null enum.
        mUserInfoType = (UserDetailsActivity.UserInfoType) getIntent().getSerializableExtra("user_info_type");
        mValue = getIntent().getStringExtra("value");

        // 设置不同的布局，并且给不同的变量赋值
        switch (mUserInfoType) {
            case Nickname:
                setContentView(R.layout.activity_edit_user_nickname_school);
                mIvDelete = (ImageView) findViewById(R.id.iv_delete);
                mTitle = "修改昵称";
                mHint = "在此写下您的昵称...";
                mTextLimit = 14;
                mTextCanEmpty = false;
                break;

            case School:
                setContentView(R.layout.activity_edit_user_nickname_school);
                mIvDelete = (ImageView) findViewById(R.id.iv_delete);
                mTitle = "修改学校";
                mHint = "在此写下您的学校...";
                mTextLimit = 20;
                mTextCanEmpty = true;
                break;

            case Brief:
                setContentView(R.layout.activity_edit_user_brief_hobby);
                mTitle = "内心独白";
                mHint = "在此写下您的内心独白...";
                mTextLimit = 60;
                mTextCanEmpty = false;
                break;

            case Hobby:
                setContentView(R.layout.activity_edit_user_brief_hobby);
                mTitle = "兴趣爱好";
                mHint = "在此写下您的兴趣爱好...";
                mTextLimit = 60;
                mTextCanEmpty = true;
                break;

            default:
                finish();
                break;
        }

        // Injection must come before setView because mPresenter is null until then.
        // ButterKnife.bind must follow setContentView so the bound views exist before initViews
        // uses them.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    private void initViews() {

        // 拦截键盘动作键
        mEtContent.setOnEditorActionListener((v, actionId, event) -> true);

        mEtContent.setHint(mHint);

        if (!TextUtils.isEmpty(mValue)) {
            mEtContent.setText(mValue);
            mEtContent.setSelection(mValue.length());
        }

        if (mIvDelete != null) {
            mIvDelete.setOnClickListener(v -> {
                mEtContent.setText("");
            });
            // The watcher is added after the prefilled text is set, so the icon's starting
            // visibility comes from the layout. After that the icon is hidden whenever the trimmed
            // text is empty, so text of only spaces also hides it.
            mEtContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String editTextString = mEtContent.getText().toString().trim();
                    if (TextUtils.isEmpty(editTextString)) {
                        mIvDelete.setVisibility(View.GONE);
                    } else {
                        mIvDelete.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        mTitleBar.setTitle(mTitle);

        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

        mTitleBar.setRightBtnClickListener(v -> {
            // The text is not trimmed here, so a value of only spaces counts as non-empty and goes
            // through the length check instead of the empty check.
            String newValue = mEtContent.getText().toString();
            if (TextUtils.isEmpty(newValue)) {
                newValue = "";
            }
            if(!checkTextLimit(newValue, mTextLimit, mTextCanEmpty)) {
                return;
            }
            // Each type calls its own presenter handler with the same validated text.
            switch (mUserInfoType) {
                case Nickname:
                    mPresenter.handleEditUserNickname(newValue);
                    break;
                case School:
                    mPresenter.handleEditUserSchool(newValue);
                    break;
                case Brief:
                    mPresenter.handleEditUserBrief(newValue);
                    break;
                case Hobby:
                    mPresenter.handleEditUserHobby(newValue);
                    break;
            }
        });
    }

    //检查字数限制
    private boolean checkTextLimit(String textString, int textLimit, boolean textCanEmpty) {
        // Empty text passes only when textCanEmpty is true, so an empty school is sent as "" while
        // an empty nickname is rejected with a toast. Non-empty text must pass
        // StringUtils.checkStringLength against textLimit, for example 14 for a nickname or 60 for
        // a brief.
        if(TextUtils.isEmpty(textString)) {
            if(!textCanEmpty) {
                showToast("不能为空");
                return false;
            }
        } else {
            if(!StringUtils.checkStringLength(textString, textLimit)) {
                showToast("最多输入" + textLimit + "个字符，一个汉字算2个字符");
                return false;
            }
        }
        return true;
    }

    @Override
    public void setResult(UserModel user) {
        // Hands the updated user back to the caller in the "user" extra with result code 4. It
        // does not close the screen; finishActivity does that separately.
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
        // Maps the presenter's boolean onto the base class's show and dismiss calls, passing no
        // message when showing.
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
