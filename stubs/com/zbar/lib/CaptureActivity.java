// Stand-in for the zbar QR scanner screen (not served by any registry; the real one is native
// code reading the camera). With no camera it shows the user's own code (extra "extra_my_qr_code")
// and a field for the code to "scan"; Confirm returns it as extra "extra_qr_code" with result code
// 200, Back returns RESULT_CANCELED. Built in code, so it needs no layout resources.
package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    public static final String EXTRA_MY_QR_CODE = "extra_my_qr_code";
    public static final String EXTRA_QR_CODE = "extra_qr_code";
    public static final int RESULT_SCANNED = 200;

    private EditText mEtCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        String myCode = getIntent().getStringExtra(EXTRA_MY_QR_CODE);
        if (!TextUtils.isEmpty(myCode)) {
            TextView tvMyCode = new TextView(this);
            tvMyCode.setText(myCode);
            root.addView(tvMyCode);
        }

        mEtCode = new EditText(this);
        mEtCode.setSingleLine(true);
        root.addView(mEtCode);

        Button btnConfirm = new Button(this);
        btnConfirm.setText(android.R.string.ok);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCodeScanned(mEtCode.getText().toString().trim());
            }
        });
        root.addView(btnConfirm);

        setContentView(root);
    }

    /** Hands a decoded code back to the caller and closes; an empty code is ignored. */
    public void onCodeScanned(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_QR_CODE, code);
        setResult(RESULT_SCANNED, data);
        finish();
    }
}
