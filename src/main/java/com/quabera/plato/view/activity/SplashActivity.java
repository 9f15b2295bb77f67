/*
 * Launch screen that shows a full-screen image and, after a short delay, either logs in with saved
 * credentials or sends the user to the login screen. While that delay runs, onCreate starts
 * location tracking, registers once with the Umeng push service when no device token is stored,
 * runs a version check on first launch, and resets the stored chat-room state. Auto-login opens
 * the publish screen as a fresh task whether the request succeeds or fails; only success runs
 * doAfterLogin. The location helper started in onCreate is stopped in onDestroy.
 */
package com.quabera.plato.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.R;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.LocationHelper;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.moment.publish.PublishActivity;
import com.quabera.plato.view.activity.registration.LoginActivity;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity {

    public static final String EXTRA_IS_SESSION_OUT = "is_session_out";

    private Handler mHandler;

    /**
     * Runs on the main thread 500 ms after onCreate. The auto-login preference chooses between the
     * network login and the login screen; the login-screen branch finishes this activity so that
     * back does not return here.
     */
    private Runnable mTask = new Runnable() {

        @Override
        public void run() {
            if (PreferencesUtils.isAutoLogin(mContext)) {
                handleAutoLogin();
            } else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    private LocationHelper mLocationHelper;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The image is built in code rather than from a layout and stretched with FIT_XY, so it
        // fills the screen whatever the aspect ratio.
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.bg_splash);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        setContentView(imageView);
        mHandler = new Handler();

        mLocationHelper = new LocationHelper(getApplicationContext());
        mLocationHelper.start();

        // Delay in milliseconds before mTask decides where to go.
        mHandler.postDelayed(mTask, 500);
        Log.d(TAG, "友盟渠道：" + StringUtils.getMetaValue(mContext, "UMENG_CHANNEL"));
        // 保证友盟获取到device_token
        if (TextUtils.isEmpty(PreferencesUtils.getDeviceToken(mContext))) {
            final PushAgent pushAgent = PushAgent.getInstance(mContext);
            pushAgent.setResourcePackageName("com.quabera.plato");
            pushAgent.enable(new IUmengRegisterCallback() {
                @Override
                public void onRegistered(String deviceToken) {
                    if (!TextUtils.isEmpty(deviceToken)) {
                        PreferencesUtils.saveDeviceToken(mContext, deviceToken);
                    }
                    pushAgent.disable();
                }
            });
        }

        // checkVersion clears the first-launch flag only on success, so a failed check is tried
        // again on the next launch.
        if (PreferencesUtils.isFirstLaunch(mContext)) {
            checkVersion();
        }

        // Each time this activity is created, the selected chat room is cleared and its countdown
        // flags are reset.
        PreferencesUtils.saveChatRoomId(this, null);
        PreferencesUtils.saveChatRoomName(this, null);
        PreferencesUtils.saveChatRoomNeedCountdown(this, true);
        PreferencesUtils.saveChatRoomNeedBanCountdown(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationHelper.stop();
    }

    /**
     * Sends the saved username and password, together with device identifiers, to the LOGIN
     * resource.
     */
    private void handleAutoLogin() {
        final String username = PreferencesUtils.getUsername(mContext);
        final String password = PreferencesUtils.getPassword(mContext);
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("password", password);

        // Coordinates are added only when both are non-empty; if either is missing, both are left
        // out.
        if(!TextUtils.isEmpty(PlatoApplication.latitude)&&!TextUtils.isEmpty(PlatoApplication.longitude)) {
            params.put("latitude", PlatoApplication.latitude);// 纬度
            params.put("longitude", PlatoApplication.longitude);// 经度
        }
        params.put("deviceid", PlatoUtils.getUniquePsuedoID());
        // A null registration id from Umeng is sent as an empty string, so the parameter is always
        // present.
        params.put("devicetoken",
                UmengRegistrar.getRegistrationId(mContext) == null ? "" : UmengRegistrar.getRegistrationId(mContext));
        HttpHelper.post(mContext, Resource.LOGIN, params, 0, new HttpHelper.HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                // The response is tagged with this marker before doAfterLogin receives it along
                // with the credentials.
                response.setExtra("handleAutoLogin");
                doAfterLogin(response, username, password);
                Intent intent = new Intent(mContext, PublishActivity.class);
                // NEW_TASK together with CLEAR_TASK removes this activity and everything beneath
                // it, so pressing back on the publish screen leaves the app.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("extra_along", true);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String error) {
                // A failed auto-login still opens the publish screen the same way, but without
                // running doAfterLogin.
                Intent intent = new Intent(mContext, PublishActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("extra_along", true);
                startActivity(intent);
                finish();
            }
        });
    }

    private void checkVersion() {

        HashMap<String, String> params = new HashMap<String, String>();
        // The channel comes from the "CHANNEL" metadata, which is a separate key from the
        // "UMENG_CHANNEL" value logged in onCreate.
        params.put("channel", StringUtils.getMetaValue(mContext, "CHANNEL"));
        params.put("phoneid", PlatoUtils.getUniquePsuedoID());
        HttpHelper.post(mContext, Resource.CHECKVERSION, params, new HttpHelper.HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                PreferencesUtils.setFirstLaunch(mContext, false);
            }

            // Errors are ignored, so the first-launch flag stays set.
            @Override
            public void onError(String error) {

            }
        });
    }
}
