/*
 * Lets the user edit one tag string, prefilled from the "name" extra, and posts it to the server
 * with type "1". The title bar's right button checks the length and then calls postUserTag. On
 * success the edited text goes back to the caller under "name" with result code 5, and the screen
 * finishes.
 */
package com.quabera.plato.view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.HashMap;
import java.util.Map;

public class EditeUserTag extends BaseActivity {

    private EditText mEditText;
    private PlatoTitleBar mTitleBar;
    private String name;
    /**
     * Passed to setResult on success, so the caller must compare against 5 in onActivityResult
     * rather than RESULT_OK.
     */
    private int RESULT_CODE = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edite_user_tag);
        init();
    }

    private void init() {
        name = getIntent().getStringExtra("name");
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the raw text, spaces included, so "  abcdefghij" (12 chars) is rejected
                // here even though its trimmed length is 10.
                if (mEditText.getText().toString().length() > 10) {
                    Toast.makeText(EditeUserTag.this, "最多输入10个字符，一个汉字算2个字符", Toast.LENGTH_SHORT).show();
                } else {
                    postUserTag();
                }
            }
        });
        // Assigned after the listeners are registered; this works because the listeners read
        // mEditText only when clicked.
        mEditText = (EditText) findViewById(R.id.et_activity_edit_user_tag);
        mEditText.setText(name);
    }

    private void postUserTag() {
        // Second check, on the trimmed text; an over-long value returns quietly without a toast.
        if (mEditText.getText().toString().trim().length() > 10) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        params.put("tagname", mEditText.getText().toString().trim());
        HttpHelper.post(mContext, Resource.EDIT_USER_TAG_INFO, params, new HttpHelper.HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                // Reuses the launching intent, so its original extras come back along with the
                // updated "name". That value is the untrimmed field text, while the request sent
                // the trimmed text.
                Intent intent = getIntent();
                intent.putExtra("name", mEditText.getText().toString());
                setResult(RESULT_CODE, intent);
                finish();
            }

            @Override
            public void onError(String error) {
                // The server message "参数错误" is replaced by the same length-limit toast as the
                // local check; any other message is shown as received.
                if (error.equals("参数错误")) {
                    Toast.makeText(EditeUserTag.this, "最多输入10个字符，一个汉字算2个字符", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(EditeUserTag.this, error, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
