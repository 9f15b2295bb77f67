/*
 * Shows a product subject and price passed in through the launching Intent, and starts a payment
 * through the injected AlipayHelper when pay is invoked. In onCreate the layout is set before
 * ButterKnife.bind, so the bound TextViews exist when their text is written.
 */
package com.quabera.plato.view.activity.user.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.util.alipay.AlipayHelper;
import com.quabera.plato.view.activity.base.BaseActivity;

import javax.inject.Inject;

public class AlipayActivity extends BaseActivity {
    @Inject
    AlipayHelper mAlipayHelper;
    @BindView(R.id.product_subject)
    TextView mTvProductSubject;
    @BindView(R.id.product_price)
    TextView mTvProductPrice;

    private String mUserId;
    private String mPrice;
    private String mCurrency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // getStringExtra gives null for any key the Intent lacks; the three values are kept in
        // fields for the later pay call.
        mCurrency = getIntent().getStringExtra("currency");
        mPrice = getIntent().getStringExtra("price");
        mUserId = getIntent().getStringExtra("user_id");

        mTvProductSubject.setText("柏拉图钻石" + mCurrency);
        mTvProductPrice.setText(mPrice);
    }

    /**
     * The View parameter matches the signature Android requires for an XML onClick handler; the
     * stored price and user id are passed on unchanged.
     */
    public void pay(View v) {
        mAlipayHelper.pay(mPrice, mUserId);
    }
}
