/*
 * Each login or share call builds its SDK helper from the injected activity on first use. It then
 * hands the request to a Umeng service and turns the SDK callback into calls on the app's
 * listener. Sign-in results are copied from the SDK's Bundle into a string map, and openid is
 * filled from uid when it is absent. Share status codes are mapped to success, cancel or error.
 * The activity must be injected before any call, because every path uses it for the helpers, the
 * images and the error texts.
 */
package com.quabera.plato.util.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.SocialShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * ISocialHelper on the Umeng social SDK of the activity it is injected into. The platforms are
 * registered by SocialLoginHelper and SocialShareHelper on first use; sign-in goes through the
 * "com.umeng.login" service, shares through the "com.umeng.share" service.
 */
public class SocialHelper implements ISocialHelper {

    /**
     * The action passed to AuthListener.onSuccess for a sign-in.
     */
    public static final int ACTION_AUTH = 0;

    /**
     * Set by field injection after construction, so it is neither private nor final.
     */
    @Inject
    Activity mActivity;

    /**
     * Each helper is built on first use and kept for this object's lifetime, so its registration
     * happens once per SocialHelper.
     */
    private SocialLoginHelper mLoginHelper;
    private SocialShareHelper mShareHelper;

    @Inject
    public SocialHelper() {
    }

    @Override
    public void loginWithQQ(AuthListener listener) {
        login(SHARE_MEDIA.QQ, listener);
    }

    @Override
    public void loginWithWeChat(AuthListener listener) {
        login(SHARE_MEDIA.WEIXIN, listener);
    }

    @Override
    public void loginWithWeibo(AuthListener listener) {
        login(SHARE_MEDIA.SINA, listener);
    }

    @Override
    public void shareToQQ(SocialShareContent content, ShareListener listener) {
        share(SHARE_MEDIA.QQ, content, listener);
    }

    @Override
    public void shareToQZone(SocialShareContent content, ShareListener listener) {
        share(SHARE_MEDIA.QZONE, content, listener);
    }

    @Override
    public void shareToSina(SocialShareContent content, ShareListener listener) {
        share(SHARE_MEDIA.SINA, content, listener);
    }

    @Override
    public void shareToWeChat(SocialShareContent content, ShareListener listener) {
        share(SHARE_MEDIA.WEIXIN, content, listener);
    }

    @Override
    public void shareToWeChatMoment(SocialShareContent content, ShareListener listener) {
        share(SHARE_MEDIA.WEIXIN_CIRCLE, content, listener);
    }

    /**
     * The Umeng SDK in use answers sign-in and shares through the listeners given to it, so no
     * activity result has to be passed on to it.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void login(SHARE_MEDIA platform, final AuthListener listener) {
        if (mLoginHelper == null) {
            // Registers the QQ and WeChat handlers with the SDK.
            mLoginHelper = new SocialLoginHelper(mActivity);
        }
        // A named service of its own, separate from the "com.umeng.share" service that shares use.
        UMSocialService service = UMServiceFactory.getUMSocialService("com.umeng.login");
        service.doOauthVerify(mActivity, platform, new SocializeListeners.UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(Bundle value, SHARE_MEDIA platform) {
                // A result without a uid counts as a failed verification, not as a success with
                // empty data.
                if (value == null || TextUtils.isEmpty(value.getString("uid"))) {
                    listener.onError(mActivity.getString(R.string.verify_failed));
                    return;
                }
                Map<String, String> data = new HashMap<>();
                // Every entry is copied as text: the number 7200 becomes "7200", and a null value
                // stays null.
                for (String key : value.keySet()) {
                    Object item = value.get(key);
                    data.put(key, item == null ? null : String.valueOf(item));
                }
                // A platform that gives only uid gets the same value under openid too, so callers
                // can always read openid.
                if (!data.containsKey("openid")) {
                    data.put("openid", data.get("uid"));
                }
                // ACTION_AUTH is the only action value this class passes.
                listener.onSuccess(platform, ACTION_AUTH, data);
            }

            @Override
            public void onError(SocializeException e, SHARE_MEDIA platform) {
                // The exception's details are dropped; the listener receives only the localized
                // verify_error text.
                listener.onError(mActivity.getString(R.string.verify_error));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                // A cancel is passed on with no message.
                listener.onCancel();
            }
        });
    }

    private void share(SHARE_MEDIA platform, SocialShareContent content, final ShareListener listener) {
        if (mShareHelper == null) {
            // Registers the share handlers with the SDK.
            mShareHelper = new SocialShareHelper(mActivity);
        }
        // When there is no image url, the app logo drawable is shared instead.
        UMImage image = TextUtils.isEmpty(content.getImageUrl())
                ? new UMImage(mActivity, R.drawable.icon_logo)
                : new UMImage(mActivity, content.getImageUrl());
        // Sets the title, text, image and link for every platform of the share service.
        mShareHelper.urlShareInit(image, content.getTitle(), content.getContent(), content.getUrl());
        UMSocialService service = UMServiceFactory.getUMSocialService("com.umeng.share");
        service.postShare(mActivity, platform, new SocializeListeners.SnsPostListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
                // STATUS_NOT_AUTHORIZED is reported as a cancel; any status other than that and
                // STATUS_OK is an error with the share_failed text.
                if (eCode == UMSocialService.STATUS_OK) {
                    listener.onSuccess();
                } else if (eCode == UMSocialService.STATUS_NOT_AUTHORIZED) {
                    listener.onCancel();
                } else {
                    listener.onError(mActivity.getString(R.string.share_failed));
                }
            }
        });
    }
}
