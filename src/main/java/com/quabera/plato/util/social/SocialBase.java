/*
 * Registers third-party social platform handlers with the Umeng social SDK for a given Activity.
 * The constructor loads the QQ and WeChat app keys and secrets from string resources into static
 * fields, then calls addPlatforms, which subclasses override to choose the platforms.
 * addPlatformToSDK builds each handler from those static keys.
 */
package com.quabera.plato.util.social;

import android.app.Activity;

import com.quabera.plato.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

public class SocialBase {

    /**
     * Uses the runtime class, so subclasses get their own name.
     */
    protected final String TAG = getClass().getSimpleName();


    public static final String SINA = "sina";
    public static final String QZONE = "qzone";
    public static final String RENREN = "renren";
    public static final String WECHAT_MOMENTS = "we_chat_moments";
    public static final String QQ = "qq";
    public static final String WECHAT = "wechat";
    public static final String TENCENT = "tencent";
    public static final String PLATO = "plato";

    private Activity mActivity;

    /**
     * Static, so each construction overwrites them for all instances; handlers built later read
     * whatever the last constructor loaded.
     */
    protected static String WEIXIN_API_KEY;//微信申请的appkey
    protected static String WEIXIN_API_SECRET;
    protected static String QQ_API_KEY;//QQ申请的appkey
    protected static String QQ_API_SECRET;



    public SocialBase(Activity activity) {
        mActivity = activity;
        QQ_API_KEY = mActivity.getString(R.string.qq_app_id);
        QQ_API_SECRET = mActivity.getString(R.string.qq_app_secret);
        WEIXIN_API_KEY = mActivity.getString(R.string.weixin_app_id);
        WEIXIN_API_SECRET = mActivity.getString(R.string.weixin_app_secret);

        // Runs an overridable method from the constructor: an override executes before the
        // subclass's own fields are assigned, so it must not rely on them.
        addPlatforms();
    }

    protected Activity getActivity() {
        return mActivity;
    }


    /**
     * Platforms other than these four fall through with no handler added.
     */
    protected void addPlatformToSDK(SHARE_MEDIA platform) {
        if (platform.equals(SHARE_MEDIA.QQ)) {
            UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(getActivity(), QQ_API_KEY, QQ_API_SECRET);
            qqSsoHandler.addToSocialSDK();
        } else if (platform.equals(SHARE_MEDIA.QZONE)) {
            QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(getActivity(), QQ_API_KEY, QQ_API_SECRET);
            qZoneSsoHandler.addToSocialSDK();
        } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
            UMWXHandler wxHandler = new UMWXHandler(getActivity(), WEIXIN_API_KEY, WEIXIN_API_SECRET);
            wxHandler.addToSocialSDK();
        } else if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)){
            // Reuses the WeChat keys; setToCircle(true) is the only difference from the WEIXIN
            // branch.
            UMWXHandler wxCircleHandler = new UMWXHandler(getActivity(), WEIXIN_API_KEY, WEIXIN_API_SECRET);
            wxCircleHandler.setToCircle(true);
            wxCircleHandler.addToSocialSDK();
        }
    }



    protected void addPlatforms(){
        addPlatformToSDK(SHARE_MEDIA.QQ);
        addPlatformToSDK(SHARE_MEDIA.QZONE);
        addPlatformToSDK(SHARE_MEDIA.WEIXIN);
        addPlatformToSDK(SHARE_MEDIA.WEIXIN_CIRCLE);
    }
}
