/*
 * Drives the startup screen: create() registers for a push device token if none is stored yet and
 * resets the saved chat-room preferences, then starts the welcome use case with the application's
 * stored coordinates, and half a second later asks the view to show its bottom button. setView
 * must be called before create(), because each of these steps reads the view's context. destroy()
 * unsubscribes the welcome request.
 */
package com.quabera.plato.presenter.authorization;

import android.os.Handler;
import android.text.TextUtils;

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.interactor.authorization.WelcomeUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.iview.authorization.ISplashView;
import com.umeng.message.PushAgent;

import javax.inject.Inject;

/**
 * 启动界面配置
 */
public class SplashPresenter {

    private static final String TAG = SplashPresenter.class.getSimpleName();
    /**
     * A Handler made with the no-argument constructor binds to the constructing thread's Looper,
     * so the delayed task below runs on that thread.
     */
    private Handler mHandler = new Handler();

    @Inject
    WelcomeUseCase mWelcomeUseCase;
    @Inject
    IPlatoContext mPlatoContext;

    private ISplashView mView;

    @Inject
    public SplashPresenter() {
    }

    public void setView(ISplashView view) {
        mView = view;
    }

    public void create() {
        initData();
        handleWelcome();
        // The 500 ms is counted from when the welcome request starts, not from its completion, so
        // the button can appear before any response arrives.
        mHandler.postDelayed(() -> {
            mView.showBottomBtn();
        }, 500);

    }

    public void handleWelcome(){
        mWelcomeUseCase.setInput(PlatoApplication.latitude, PlatoApplication.longitude);
        mWelcomeUseCase.execute(new DefaultSubscriber<Object>(mView.context(), true));
    }
    public void initData() {
        // 已获取过device Token就不需要重复获取
        if (TextUtils.isEmpty(PreferencesUtils.getDeviceToken(mView.context()))) {

            PushAgent pushAgent = PushAgent.getInstance(mView.context());
            pushAgent.setResourcePackageName("com.quabera.plato");
            // The callback saves the token only when it is non-empty and disables the agent either
            // way, so a later launch skips this block only if a token was actually saved.
            pushAgent.enable((deviceToken) -> {
                if (!TextUtils.isEmpty(deviceToken)) {
                    PreferencesUtils.saveDeviceToken(mView.context(), deviceToken);
                }
                pushAgent.disable();
            });
        }

        // chat房间的数据重置
        PreferencesUtils.saveChatRoomId(mView.context(), null);
        PreferencesUtils.saveChatRoomName(mView.context(), null);
        PreferencesUtils.saveChatRoomNeedCountdown(mView.context(), true);
        PreferencesUtils.saveChatRoomNeedBanCountdown(mView.context(), false);
    }

    public void destroy(){
        // Only the welcome subscription is cancelled here.
        mWelcomeUseCase.unSubscribe();
    }
}
