/*
 * Login screen offering username and password sign-in plus Weibo, QQ and WeChat sign-in. onCreate
 * builds the social helper and the injection component, injects the recorder and binds the views;
 * every click goes through onClick. Password login sends the MD5 of the password to LOGIN; social
 * login first gets a uid and token from SocialLoginHelper, then posts them to API_LOGIN, where the
 * returned action chooses between finishing login and opening third-party registration. A finished
 * login clears the task and opens PublishActivity.
 */
package com.quabera.plato.view.activity.registration;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.R;
import com.quabera.plato.di.component.LaunchComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.FileUtils;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.util.recorder.Recorder;
import com.quabera.plato.util.social.SocialLoginHelper;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.moment.publish.PublishActivity;
import com.quabera.plato.view.widget.PlatoEditText;
import com.umeng.message.UmengRegistrar;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class LoginActivity extends RegisterBaseActivity {
    /**
     * Filled by mAuthorizationComponent.inject in onCreate; records an event name for each
     * registration or social button.
     */
    @Inject
    Recorder mRecorder;
    @BindView(R.id.et_username)
    PlatoEditText mEtUsername;
    @BindView(R.id.et_password)
    PlatoEditText mEtPassword;
    private LaunchComponent mAuthorizationComponent;
    private SocialLoginHelper mSocialLoginHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mSocialLoginHelper = new SocialLoginHelper(this);
        FileUtils.createSDCardDir();
        // Must run before inject, because it creates mAuthorizationComponent; ButterKnife.bind
        // must come before initViews, which uses mEtUsername.
        initialiseInjector();
        mAuthorizationComponent.inject(this);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any progress dialog still open when the screen comes back, such as one shown
        // before leaving for social auth.
        dismissProgress();
    }

    private void initViews() {
        TextView tvForgotPassword = (TextView) findViewById(R.id.tv_forgot_password);
        tvForgotPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //给文本中文加下划线
        // Prefills the username with the account saved by the last password login.
        mEtUsername.setText(PreferencesUtils.getUserAccount(mContext));
    }

    @OnClick({R.id.btn_login, R.id.btn_regist, R.id.tv_weibo, R.id.tv_weixin, R.id.tv_qq,
            R.id.tv_forgot_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                handleLogin();
                break;
            case R.id.btn_regist:
                mRecorder.record("event_reg");
                navigateToRegister(false);
                break;
            case R.id.tv_weibo:
                mRecorder.record("event_reg_weibo");
                handleSocialAuth(SHARE_MEDIA.SINA);
                break;
            case R.id.tv_qq:
                // With no scheduler given, the installed-package check runs and delivers its
                // Boolean on the UI thread before onClick returns.
                checkIsPackageInstalled(mContext, "com.tencent.mobileqq")
                        .subscribe((aBoolean) -> {
                            if (aBoolean) {
                                handleSocialAuth(SHARE_MEDIA.QQ);
                                mRecorder.record("event_reg_qq");
                            } else {
                                showToast("你未安装QQ！");
                            }
                        });
                break;
            case R.id.tv_weixin:
                checkIsPackageInstalled(mContext, "com.tencent.mm")
                        .subscribe((aBoolean) -> {
                            if (aBoolean) {
                                mRecorder.record("event_reg_wechat");
                                handleSocialAuth(SHARE_MEDIA.WEIXIN);
                            } else {
                                showToast("你未安装微信！");
                            }
                        });
                break;
            case R.id.tv_forgot_password:
                handleForgotPassword();
                break;
        }
    }

    private void handleLogin() {
        // The checks short-circuit, so the password is checked only after the username passes.
        if (checkUsernameTextView(mEtUsername)
                && checkPasswordTextView(mEtPassword)) {
            final String username = mEtUsername.getText().toString();
            // Only the MD5 of the entered password is sent, and that same hash is what
            // doAfterLogin receives.
            final String password = StringUtils.md5(mEtPassword.getText().toString());
            showProgress(null);
            Map<String, String> params = new HashMap<>();
            params.put("username", username);
            params.put("password", password);

            // Location goes out only when both latitude and longitude are non-empty; otherwise
            // neither key is present.
            if (!TextUtils.isEmpty(PlatoApplication.latitude) && !TextUtils.isEmpty(PlatoApplication.longitude)) {
                params.put("latitude", PlatoApplication.latitude);
                params.put("longitude", PlatoApplication.longitude);
            }
            params.put("deviceid", PlatoUtils.getUniquePsuedoID());
            // A null registration id is sent as an empty string, so the key is always present.
            params.put("devicetoken", UmengRegistrar.getRegistrationId(mContext) == null
                    ? "" : UmengRegistrar.getRegistrationId(mContext));
            HttpHelper.post(mContext, Resource.LOGIN, params, 0, new HttpHelper.HttpCallback() {
                @Override
                public void onSuccess(Response response) {
                    dismissProgress();
                    // Marks this as a non-third-party login and saves the username for prefilling
                    // next time.
                    PreferencesUtils.setIsThirdpartyLogin(mContext, false);
                    PreferencesUtils.saveUserAccount(mContext, username);
                    response.setExtra("handleLogin");
                    doAfterLogin(response, username, password);
                    Intent intent = new Intent(mContext, PublishActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the back stack, so Back from
                    // PublishActivity cannot return to this login screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("extra_along", true);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onError(String error) {
                    dismissProgress();
                    showToast(error);
                }
            });
        }
    }

    /**
     * The progress dialog shown here is dismissed in both callbacks, before the server request is
     * made.
     */
    private void handleSocialAuth(final SHARE_MEDIA shareMedia) {
        showProgress(null);
        mSocialLoginHelper.handleLogin(shareMedia, new SocialLoginHelper.SocialLoginListener() {
            @Override
            public void onSuccess(String uid, String accesstoken) {
                dismissProgress();
                sendSocialAuthToServer(uid, accesstoken, shareMedia);
                socialMedia = shareMedia;
            }

            @Override
            public void onFailed(String message) {
                dismissProgress();
                showToast(message);
            }
        });
    }

    /**
     * Emits one Boolean: exists stops at the first installed package whose name equals packagename
     * and emits true; if the list holds no match, or is empty, it emits false.
     */
    public static Observable<Boolean> checkIsPackageInstalled(Context context, String packagename) {
        return Observable.from(context.getPackageManager().getInstalledPackages(0))
                .flatMap(packageInfo -> Observable.just(packageInfo.packageName))
                .exists((s) -> packagename
                        .equals(s));
    }

    /**
     * Scans the installed packages linearly for the WeChat package; a null list gives false.
     */
    public static boolean isWeixinAvilible(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same linear scan as isWeixinAvilible, but for the QQ package name.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * apitype comes from getMediaType, and only Weibo adds a profile address built from the uid.
     */
    private void sendSocialAuthToServer(String uid, String accesstoken, final SHARE_MEDIA shareMedia) {
        Map<String, String> params = new HashMap<>();
        params.put("apiid", uid);
        params.put("apitype", getMediaType(shareMedia));
        params.put("accesstoken", accesstoken);
        if (SHARE_MEDIA.SINA.equals(shareMedia)) {
            params.put("apiaddress", "http://www.weibo.com/u/" + uid);
        }

        if (!TextUtils.isEmpty(PlatoApplication.latitude) && !TextUtils.isEmpty(PlatoApplication.longitude)) {
            params.put("latitude", PlatoApplication.latitude);
            params.put("longitude", PlatoApplication.longitude);
        }
        params.put("devicetoken", UmengRegistrar.getRegistrationId(mContext) == null
                ? "" : UmengRegistrar.getRegistrationId(mContext));
        HttpHelper.post(mContext, Resource.API_LOGIN, params, 0, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                PreferencesUtils.setIsThirdpartyLogin(mContext, true);
                // Action "1" finishes login with the returned credentials; "2" saves them and
                // opens third-party registration; any other value, including a missing one, does
                // nothing.
                String action = response.getItemInVal(true, "action");
                final String username = response.getItemInVal(true, "username");
                final String password = response.getItemInVal(true, "password");
                if ("1".equals(action)) {
                    response.setExtra("handleApiLogin");
                    doAfterLogin(response, username, password);
                    // The saved account is set to null rather than to the returned username.
                    PreferencesUtils.saveUserAccount(mContext, null);
                    Intent intent = new Intent(mContext, PublishActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("extra_along", true);
                    startActivity(intent);
                    finish();
                } else if ("2".equals(action)) {
                    PreferencesUtils.saveUsername(mContext, username);
                    PreferencesUtils.savePassword(mContext, password);
                    navigateToRegister(true);
                }
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
    }

    private void handleForgotPassword() {
        Intent intent = new Intent(mContext, RetrievePwdByPhone.class);
        startActivity(intent);
    }

    /**
     * The flag picks the target screen: true opens third-party registration, false opens normal
     * registration; this activity stays on the back stack.
     */
    private void navigateToRegister(boolean isThirdParty) {
        Intent intent;
        if (isThirdParty) {
            intent = new Intent(mContext, RegisterAccountThirdPartyActivity.class);
        } else {
            intent = new Intent(mContext, RegisterAccountNormalActivity.class);
        }

        startActivity(intent);

    }

    /**
     * Maps the platform to the server code, e.g. WEIXIN gives "4"; any other platform returns
     * null.
     */
    private String getMediaType(SHARE_MEDIA shareMedia) {
        String type = null;
        if (shareMedia.equals(SHARE_MEDIA.QQ)) {
            type = "2";
        } else if (shareMedia.equals(SHARE_MEDIA.SINA)) {
            type = "3";
        } else if (shareMedia.equals(SHARE_MEDIA.WEIXIN)) {
            type = "4";
        }
        return type;
    }

    private void initialiseInjector() {
        // Built from the application component with this activity's module and a new
        // RepositoryModule, so each activity instance gets its own component.
        mAuthorizationComponent = getApplicationComponent().getLaunchComponent(new ActivityModule(this), new RepositoryModule());
    }
}
