/*
 * Drives the login screen. Password login goes straight to LoginUseCase, while QQ, WeChat and
 * Weibo login first authenticate through SocialHelper and then pass the returned id and token to
 * ApiLoginUseCase with the stored coordinates. Every path shows progress before it starts and
 * hides it in each callback, and a successful server login hands the LoginInfo to the view and
 * then navigates on. setView must be called before any handler, because each handler dereferences
 * mView. destroy unsubscribes both use cases when the screen goes away.
 */
package com.quabera.plato.presenter.authorization;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.domain.bo.authorization.LoginInfo;
import com.quabera.plato.domain.interactor.authorization.ApiLoginUseCase;
import com.quabera.plato.domain.interactor.authorization.LoginUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.util.social.ISocialHelper;
import com.quabera.plato.util.social.SocialHelper;
import com.quabera.plato.view.iview.authorization.ILoginView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * LoginPresenter
 */

public class LoginPresenter {

    @Inject
    LoginUseCase mLoginUseCase;
    @Inject
    ApiLoginUseCase mApiLoginUseCase;
    @Inject
    SocialHelper mSocialHelper;
    @Inject
    IReporter mReporter;

    /**
     * Null until setView runs, so a handler called earlier throws.
     */
    private ILoginView mView;

    @Inject
    public LoginPresenter() {
    }

    public void setView(final ILoginView view) {
        this.mView = view;
    }

    public void handLogin(String username, String pwd) {
        mView.showProgress(true);
        mLoginUseCase.setInput(username, pwd);
        // On success, progress is hidden first, then loginSuccess runs before navigateToNext, so
        // the view has the data before navigation starts.
        mLoginUseCase.execute(new DefaultSubscriber<LoginInfo>(mView.context()) {
            @Override
            public void onNext(LoginInfo data) {
                mView.showProgress(false);
                mView.loginSuccess(data);
                mView.navigateToNext();
            }

            @Override
            public void onError() {
                mView.showProgress(false);
            }
        });
    }

    /**
     * Latitude and longitude are read from PlatoApplication at call time, so the values sent are
     * whatever those static fields hold at that moment.
     */
    private void handApiLogin(String openId, SHARE_MEDIA rc, String token) {
        mView.showProgress(true);
        String type = getMediaType(rc);
        String lat = PlatoApplication.latitude;
        String lon = PlatoApplication.longitude;
        mApiLoginUseCase.setInput(openId, type, token, lat, lon);
        mApiLoginUseCase.execute(new DefaultSubscriber<LoginInfo>(mView.context()) {
            @Override
            public void onNext(LoginInfo data) {
                mView.showProgress(false);
                mView.loginSuccess(data);
                mView.navigateToNext();
            }

            @Override
            public void onError() {
                mView.showProgress(false);
            }
        });
    }

    /**
     * Lists installed packages with flags 0 and turns each one into its package name. exists then
     * emits a single Boolean: true as soon as a name equals the given one, or false if the list
     * ends without a match. No scheduler is set, so the query and the callback run on the calling
     * thread.
     */
    public void checkIsPackageInstalled(final String name, Action1<Boolean> action1) {
        Observable.from(mView.context().getPackageManager().getInstalledPackages(0))
                .flatMap(new Func1<PackageInfo, Observable<String>>() {
                    @Override
                    public Observable<String> call(PackageInfo packageInfo) {
                        return Observable.just(packageInfo.packageName);
                    }
                })
                .exists(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String pkg) {
                        return name.equals(pkg);
                    }
                })
                .subscribe(action1);
    }

    /**
     * Maps the platform to the server's type code: QQ gives "2", SINA gives "3" and WEIXIN gives
     * "4"; any other platform yields null.
     */
    private String getMediaType(SHARE_MEDIA rc) {
        String type = null;
        if (rc.equals(SHARE_MEDIA.QQ)) {
            type = "2";
        } else if (rc.equals(SHARE_MEDIA.SINA)) {
            type = "3";
        } else if (rc.equals(SHARE_MEDIA.WEIXIN)) {
            type = "4";
        }
        return type;
    }

    /**
     * Unsubscribes both use cases; call this when the view is torn down.
     */
    public void destroy() {
        mLoginUseCase.unSubscribe();
        mApiLoginUseCase.unSubscribe();
    }

    /**
     * Progress is hidden on every callback. On success, the QQ openid and access_token go to
     * handApiLogin, which shows progress again. If data is null or the platform is not QQ, nothing
     * further happens.
     */
    public void handleQQLogin() {
        mView.showProgress(true);
        mSocialHelper.loginWithQQ(new ISocialHelper.AuthListener() {
            @Override
            public void onSuccess(SHARE_MEDIA platform, int i, Map<String, String> data) {
                mView.showProgress(false);
                if (data != null && platform.equals(SHARE_MEDIA.QQ)) {
                    handApiLogin(data.get("openid"), platform, data.get("access_token"));
                }
            }

            @Override
            public void onError(String message) {
                mView.showProgress(false);
                mView.showToast(message);
            }

            @Override
            public void onCancel() {
                mView.showProgress(false);
            }
        });
    }

    /**
     * Same flow as the QQ login, but success is accepted only for WEIXIN.
     */
    public void handleWeChatLogin() {
        mView.showProgress(true);
        mSocialHelper.loginWithWeChat(new ISocialHelper.AuthListener() {
            @Override
            public void onSuccess(SHARE_MEDIA platform, int i, Map<String, String> data) {
                mView.showProgress(false);
                if (data != null && platform.equals(SHARE_MEDIA.WEIXIN)) {
                    handApiLogin(data.get("openid"), platform, data.get("access_token"));
                }
            }

            @Override
            public void onError(String message) {
                mView.showProgress(false);
                mView.showToast(message);
            }

            @Override
            public void onCancel() {
                mView.showProgress(false);
            }
        });
    }

    public void handleWeiboLogin() {
        mView.showProgress(true);
        mSocialHelper.loginWithWeibo(new ISocialHelper.AuthListener() {
            @Override
            public void onSuccess(SHARE_MEDIA platform, int i, Map<String, String> data) {
                mView.showProgress(false);
                if (data != null && platform.equals(SHARE_MEDIA.SINA)) {
                    // Weibo may return the token under either key. For example, data with an empty
                    // access_token and a set access_key gives k from access_key, while a non-empty
                    // access_token always wins. The uid, not an openid, is sent as the id.
                    String k = TextUtils.isEmpty(data.get("access_token")) ?
                            data.get("access_key") : data.get("access_token");
                    handApiLogin(data.get("uid"), platform, k);
                }
            }

            @Override
            public void onError(String message) {
                mView.showProgress(false);
                mView.showToast(message);
            }

            @Override
            public void onCancel() {
                mView.showProgress(false);
            }
        });
    }

    /**
     * Passes the host's activity results unchanged to the social helper.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        mSocialHelper.handleActivityResult(requestCode, resultCode, data);
    }
}
