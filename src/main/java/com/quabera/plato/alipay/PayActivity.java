package com.quabera.plato.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Recharge through Alipay. There is no payment service here, so this stands in for it: it shows
 * the amount from the "money" extra, answers that the payment did not go through (unpaid,
 * RESULT_CANCELED) and closes.
 */
public class PayActivity extends Activity {

    public static final String EXTRA_MONEY = "money";
    private static final String TAG = "PayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String money = getIntent().getStringExtra(EXTRA_MONEY);
        TextView textView = new TextView(this);
        // Without an amount the text reads "支付" alone. Otherwise the amount is followed by "元".
        textView.setText(TextUtils.isEmpty(money) ? "支付" : "支付 " + money + " 元");
        setContentView(textView);

        Log.i(TAG, "payment of " + money + " not made: no payment service");
        Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show();
        // This screen never returns RESULT_OK. Callers must take RESULT_CANCELED as unpaid.
        setResult(RESULT_CANCELED);
        // Finishing inside onCreate means the text is barely seen. The toast stays on screen after
        // the activity closes.
        finish();
    }
}
