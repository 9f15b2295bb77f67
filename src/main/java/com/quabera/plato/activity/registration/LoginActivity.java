/*
 * Shows a login screen with account-and-password login, sign-in through Weibo, QQ or WeChat, and
 * links to registration and password recovery. Clicks on six views arrive through the generated
 * binder at onClick, which dispatches by view id. Password login posts the username and an MD5 of
 * the password to the LOGIN resource; social login first gets a user id and access token from
 * SocialLoginHelper, then posts them to API_LOGIN, whose action field decides between finishing
 * login and opening registration. Each successful login calls doAfterLogin and then opens
 * ReleaseFragmentActivity in a fresh task.
 */
package com.quabera.plato.activity.registration;

import com.quabera.plato.view.activity.registration.RetrievePwdByPhone;
import com.quabera.plato.view.activity.registration.RegisterBaseActivity;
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
import com.quabera.plato.activity.release.ReleaseFragmentActivity;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.FileUtils;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.social.SocialLoginHelper;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.PlatoEditText;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengRegistrar;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends RegisterBaseActivity {
    /**
     * Assigned by the generated binder during ButterKnife.bind, so it is null until onCreate
     * binds.
     */
    @BindView(R.id.et_username)
    PlatoEditText mEtUsername;
    @BindView(R.id.et_password)
    PlatoEditText mEtPassword;

    /**
     * Created in onCreate before any click can reach handleSocialAuth.
     */
    private SocialLoginHelper mSocialLoginHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mSocialLoginHelper = new SocialLoginHelper(this);

        FileUtils.createSDCardDir();
        // Must follow setContentView so the binder can find the views, and precede initViews,
        // which uses mEtUsername.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any progress dialog still open when the screen comes back into view is closed here.
        dismissProgress();
    }

    private void initViews() {
        TextView tvForgotPassword = (TextView) findViewById(R.id.tv_forgot_password);
        // setFlags replaces the paint's flags, leaving only underlining set.
        tvForgotPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Prefills the last saved account; a social login stores null there.
        mEtUsername.setText(PreferencesUtils.getUserAccount(mContext));
    }

    @OnClick({R.id.btn_login, R.id.btn_regist, R.id.tv_weibo, R.id.tv_qq, R.id.tv_weixin, R.id.tv_forgot_password})
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_login:
            handleLogin();
            break;

        case R.id.btn_regist:
            MobclickAgent.onEvent(mContext, "event_reg");
            navigateToRegister(false, null, null);
            break;

        // Weibo is tried without any install check.
        case R.id.tv_weibo: // 微博
            MobclickAgent.onEvent(mContext, "event_reg_weibo");
            handleSocialAuth(SHARE_MEDIA.SINA);
            break;

        case R.id.tv_qq:
            // Without an installed QQ client the click stops here with a toast and no analytics
            // event.
            if (!isQQClientAvailable(mContext)) {
                showToast("你未安装QQ！");
                return;
            }
            handleSocialAuth(SHARE_MEDIA.QQ);
            MobclickAgent.onEvent(mContext, "event_reg_qq");
            break;

        case R.id.tv_weixin:
            if (!isWeixinAvilible(mContext)) {
                showToast("你未安装微信！");
                return;
            }
            MobclickAgent.onEvent(mContext, "event_reg_wechat");
            handleSocialAuth(SHARE_MEDIA.WEIXIN);
            break;

        case R.id.tv_forgot_password:
            handleForgotPassword();
            break;

        default:
            break;
        }
    }

    private void handleLogin() {
        // The password is checked only when the username check passes.
        if (!checkUsernameTextView(mEtUsername) || !checkPasswordTextView(mEtPassword)) {
            return;
        }
        final String username = mEtUsername.getText().toString();
        // Only the MD5 digest of the password is sent, and the same digest is handed to
        // doAfterLogin.
        final String password = StringUtils.md5(mEtPassword.getText().toString());
        showProgress(null);

        Map<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("password", password);
        // Coordinates are sent only as a pair, when both are non-empty.
        if (!TextUtils.isEmpty(PlatoApplication.latitude) && !TextUtils.isEmpty(PlatoApplication.longitude)) {
            params.put("latitude", PlatoApplication.latitude);
            params.put("longitude", PlatoApplication.longitude);
        }
        params.put("deviceid", PlatoUtils.getUniquePsuedoID());
        // A null registration id is sent as an empty string.
        params.put("devicetoken", (UmengRegistrar.getRegistrationId(mContext) == null
                ? "" : UmengRegistrar.getRegistrationId(mContext)));
        HttpHelper.post(mContext, Resource.LOGIN, params, 0, new HttpHelper.HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                dismissProgress();
                PreferencesUtils.setIsThirdpartyLogin(mContext, false);
                PreferencesUtils.saveUserAccount(mContext, username);
                // Tags the response with the name of the path that produced it before doAfterLogin
                // sees it.
                response.setExtra("handleLogin");
                doAfterLogin(response, username, password);

                Intent main = new Intent(mContext, ReleaseFragmentActivity.class);
                // Starting in a cleared new task drops this screen and any earlier ones from the
                // back stack.
                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                main.putExtra("extra_along", true);
                startActivity(main);
                finish();
            }

            @Override
            public void onError(String error) {
                dismissProgress();
                showToast(error);
            }
        });
    }

    private void handleSocialAuth(final SHARE_MEDIA shareMedia) {
        showProgress(null);
        // The helper reports back with the platform's user id and access token; success forwards
        // them to the server.
        mSocialLoginHelper.handleLogin(shareMedia, new SocialLoginHelper.SocialLoginListener() {
            @Override
            public void onSuccess(String unidString, String accessToken) {
                dismissProgress();
                sendSocialAuthToServer(unidString, accessToken, shareMedia);
                socialMedia = shareMedia;
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissProgress();
                showToast(errorMessage);
            }
        });
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the WeChat package name; a null list counts as not
        // installed.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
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
     * 判断qq是否可用
     */
    public static boolean isQQClientAvailable(Context context) {
        // Same scan as isWeixinAvilible, matching the QQ package name.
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

    private void sendSocialAuthToServer(String unidString, String accessToken, final SHARE_MEDIA shareMedia) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("apiid", unidString);
        // getMediaType yields null for platforms other than QQ, Weibo and WeChat.
        params.put("apitype", getMediaType(shareMedia));
        params.put("accesstoken", accessToken);
        // Only Weibo logins send a profile address built from the returned id.
        if (SHARE_MEDIA.SINA.equals(shareMedia)) {
            params.put("apiaddress", "http://www.weibo.com/u/" + unidString);
        }
        if (!TextUtils.isEmpty(PlatoApplication.latitude) && !TextUtils.isEmpty(PlatoApplication.longitude)) {
            params.put("latitude", PlatoApplication.latitude);
            params.put("longitude", PlatoApplication.longitude);
        }
        params.put("devicetoken", (UmengRegistrar.getRegistrationId(mContext) == null
                ? "" : UmengRegistrar.getRegistrationId(mContext)));
        HttpHelper.post(mContext, Resource.API_LOGIN, params, 0, new HttpHelper.HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                // Set before action is read, so it stays true even when the server asks for
                // registration.
                PreferencesUtils.setIsThirdpartyLogin(mContext, true);
                String action = response.getItemInVal(true, "action");
                String username = response.getItemInVal(true, "username");
                String password = response.getItemInVal(true, "password");
                // Action "1" completes login with the username and password the server returns;
                // "2" opens registration prefilled with them; any other value leaves the screen as
                // it is.
                if ("1".equals(action)) {
                    response.setExtra("handleApiLogin");
                    doAfterLogin(response, username, password);
                    PreferencesUtils.saveUserAccount(mContext, null);
                    Intent main = new Intent(mContext, ReleaseFragmentActivity.class);
                    main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    main.putExtra("extra_along", true);
                    startActivity(main);
                    finish();
                } else if ("2".equals(action)) {
                    navigateToRegister(true, username, password);
                }
            }

            @Override
            public void onError(String error) {
                // The progress dialog was already closed before this request was sent.
                showToast(error);
            }
        });
    }

    private void handleForgotPassword() {
        Intent intent = new Intent(mContext, RetrievePwdByPhone.class);
        startActivity(intent);
    }

    /**
     * For plain registration both credential extras are null.
     */
    private void navigateToRegister(boolean isThirdPartyLogin, String username, String password) {
        Intent regist = new Intent(mContext, RegisterAccountActivity.class);
        regist.putExtra("is_third_party_login", isThirdPartyLogin);
        regist.putExtra("extra_username", username);
        regist.putExtra("extra_password", password);
        startActivity(regist);
        setAnimation(1);
    }

    /**
     * Maps the platform to the server's apitype code: QQ gives "2", SINA "3", WEIXIN "4", and any
     * other platform gives null.
     */
    private String getMediaType(SHARE_MEDIA shareMedia) {
        String medaiType = null;
        if (shareMedia.equals(SHARE_MEDIA.QQ)) {
            medaiType = "2";
        } else if (shareMedia.equals(SHARE_MEDIA.SINA)) {
            medaiType = "3";
        } else if (shareMedia.equals(SHARE_MEDIA.WEIXIN)) {
            medaiType = "4";
        }
        return medaiType;
    }
}
