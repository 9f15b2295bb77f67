package com.quabera.plato.util.social;

import android.content.Intent;

import com.quabera.plato.domain.bo.SocialShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Third-party sign-in (QQ, WeChat, Weibo) and sharing of a prepared SocialShareContent to one
 * platform.
 */
public interface ISocialHelper {

    void loginWithQQ(AuthListener listener);

    void loginWithWeChat(AuthListener listener);

    void loginWithWeibo(AuthListener listener);

    void shareToQQ(SocialShareContent content, ShareListener listener);

    void shareToQZone(SocialShareContent content, ShareListener listener);

    void shareToSina(SocialShareContent content, ShareListener listener);

    void shareToWeChat(SocialShareContent content, ShareListener listener);

    void shareToWeChatMoment(SocialShareContent content, ShareListener listener);

    /**
     * Passes on the result of another app's sign-in screen; call it from onActivityResult.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * The answer of a sign-in. On success data holds the platform's keys: "uid" and "openid" (the
     * user's id on the platform) and "access_token" (Weibo: "access_key").
     */
    interface AuthListener {
        /**
         * action tells what was answered; SocialHelper passes ACTION_AUTH for a sign-in.
         */
        void onSuccess(SHARE_MEDIA platform, int action, Map<String, String> data);

        /**
         * SocialHelper passes one of its own string resource texts here, not the SDK's error.
         */
        void onError(String message);

        void onCancel();
    }

    /**
     * The answer of a share.
     */
    interface ShareListener {
        void onSuccess();

        void onError(String message);

        /**
         * SocialHelper also calls this when a share comes back with the not-authorized status.
         */
        void onCancel();
    }
}
