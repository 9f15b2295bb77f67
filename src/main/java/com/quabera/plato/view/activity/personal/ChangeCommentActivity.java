package com.quabera.plato.view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.quabera.plato.R;
import com.quabera.plato.model.Extra;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

/**
 * Edits a user's remark: starts from the passed nickname (the real name is the hint) and returns
 * the new remark under Extra.NICKNAME with RESULT_OK; the caller sends it to the server.
 */
public class ChangeCommentActivity extends BaseActivity {

    private PlatoTitleBar mTitleBar;
    private EditText mEtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_remark);

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mEtRemark = (EditText) findViewById(R.id.et_remark);

        mTitleBar.setTitle("修改备注");
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        mTitleBar.addRightButton("确定");
        mTitleBar.setRightBtnClickListener(v -> {
            Intent data = new Intent();
            // Trimmed, so an empty or spaces-only entry comes back as "", never null.
            data.putExtra(Extra.NICKNAME, mEtRemark.getText().toString().trim());
            setResult(RESULT_OK, data);
            finish();
        });

        // The real name shows only while the field is empty.
        mEtRemark.setHint(getIntent().getStringExtra(Extra.REALNAME));
        String nickname = getIntent().getStringExtra(Extra.NICKNAME);
        // With no nickname the field starts empty and shows the real-name hint.
        if (nickname != null) {
            mEtRemark.setText(nickname);
            // Puts the cursor at the end of the prefilled remark.
            mEtRemark.setSelection(mEtRemark.getText().length());
        }
    }
}
