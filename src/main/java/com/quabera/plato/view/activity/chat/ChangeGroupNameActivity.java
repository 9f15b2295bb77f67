/*
 * Screen for editing a group name. It reads the current name from the "group_name" intent extra
 * and shows it in an editable field. On the title bar's right button, it returns the edited name
 * under the same key with RESULT_OK. If validation fails, a toast appears and the screen stays
 * open, while the left button just backs out. A clear icon empties the field, and a text watcher
 * shows that icon only while the field has text.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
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
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.util.ToastUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

/**
 * 群名更改
 */
public class ChangeGroupNameActivity extends BaseActivity
{
    @BindView(R.id.view_title)
    PlatoTitleBar mViewTitle;
    @BindView(R.id.et_name)
    EditText      mEtName;
    @BindView(R.id.iv_delete)
    ImageView     mIvDelete;
    /**
     * Holds the incoming name, then the last text submitted through the right button, whether or
     * not that text passed validation.
     */
    private String groupName;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_group_name);
        // Must run after setContentView so the bound views already exist in the inflated layout.
        ButterKnife.bind(this);
        groupName = getIntent().getStringExtra("group_name");
        initView();
    }

    private void initView()
    {
        mIvDelete.setOnClickListener(v -> mEtName.setText(""));
        // No result is set on this path, so the calling activity receives RESULT_CANCELED.
        mViewTitle.setLeftBtnClickListener(v -> this.onBackPressed());
        mViewTitle.setRightBtnClickListener(v -> {
            groupName = mEtName.getText().toString();
            //判断群名是否满足不为空且少于24个字符（一个汉字算两个字符）
            if (!TextUtils.isEmpty(groupName) && StringUtils.checkStringLength(groupName, 24))
            {
                // The result uses the same "group_name" key as the incoming extra, so the caller
                // reads the new name back under the key it sent.
                Intent data = new Intent();
                data.putExtra("group_name", groupName);
                this.setResult(Activity.RESULT_OK, data);
                this.finish();
            }
            else
            {
                ToastUtils.showToast(this, "群名需满足不为空且少于24个字符（一个汉字算两个字符）");
            }

        });
        // Set before the watcher is added, so this initial text does not change the clear icon's
        // visibility.
        mEtName.setText(groupName);
        mEtName.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (TextUtils.isEmpty(s))
                {
                    mIvDelete.setVisibility(View.GONE);
                }
                else
                {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });

    }
}
