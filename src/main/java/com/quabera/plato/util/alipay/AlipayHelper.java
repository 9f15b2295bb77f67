package com.quabera.plato.util.alipay;

import android.app.Activity;
import android.widget.Toast;

import com.quabera.plato.domain.interactor.setting.GetAlipaySignUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;

import javax.inject.Inject;

/**
 * Pays a recharge through Alipay: builds the order, has the server sign it, then hands it to the
 * Alipay client. No Alipay client is available to this build, so every payment ends unpaid and
 * the activity is told so; no currency is credited.
 */
public class AlipayHelper {

    /**
     * Used for the toast and handed to the subscriber.
     */
    @Inject
    Activity mActivity;

    @Inject
    GetAlipaySignUseCase mGetAlipaySignUseCase;

    @Inject
    UserModelMapper mUserModelMapper;

    /**
     * The fields are set by the members injector after construction, so they are still null inside
     * this constructor.
     */
    @Inject
    public AlipayHelper() {
    }

    /**
     * Starts paying the given price (yuan) for the user.
     */
    public void pay(String price, String userId) {
        // The input is set before execute, so the use case signs this order.
        mGetAlipaySignUseCase.setInput(buildOrderInfo(price, userId));
        mGetAlipaySignUseCase.execute(new DefaultSubscriber<String>(mActivity) {
            @Override
            public void onNext(String sign) {
                // The signed order would go to the Alipay client here; without one the order
                // stays unpaid.
                Toast.makeText(mActivity, "支付未完成", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Quoted key="value" pairs joined by "&". out_trade_no is the user id and the current time in
     * milliseconds, joined by "_".
     */
    private String buildOrderInfo(String price, String userId) {
        return "subject=\"柏拉图钻石\"&total_fee=\"" + price + "\"&out_trade_no=\"" + userId + "_"
                + System.currentTimeMillis() + "\"";
    }
}
