/*
 * Performs OAuth login and account lookup through the Umeng social service, with handlers
 * registered for QQ and WeChat, and reports results to caller-supplied listeners. Construction
 * first registers handlers through the overridden addPlatforms, then obtains the login service.
 * handleLogin and handleGetUserInfo both call that service with the stored Activity.
 */
package com.quabera.plato.util.social;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.quabera.plato.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SnsAccount;
import com.umeng.socialize.bean.SocializeUser;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

public class SocialLoginHelper extends SocialBase {



    /**
     * Assigned only after super returns, so it is still null while addPlatforms runs.
     */
    private UMSocialService mController;

    public SocialLoginHelper(Activity activity) {
        super(activity);
        mController = UMServiceFactory.getUMSocialService("com.umeng.login");
    }

    /**
     * Narrows the base set to QQ and WeChat; QZone and WeChat Moments handlers are not added here.
     */
    protected void addPlatforms(){
        addPlatformToSDK(SHARE_MEDIA.QQ);
        addPlatformToSDK(SHARE_MEDIA.WEIXIN);
    }

    public interface SocialLoginListener {
        void onSuccess(String uid, String accessToken);
        void onFailed(String msg);
    }

    public interface SocialGetUserInfoListener {
        void onSuccess(SnsAccount account);
    }

    public void handleGetUserInfo(final SHARE_MEDIA platform,
                                  final SocialGetUserInfoListener listener) {
        mController.getUserInfo(getActivity(), new SocializeListeners.FetchUserListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int i, SocializeUser socializeUser) {
                // Only status 200 with a user yields callbacks; any other result calls nothing on
                // the listener, which has no failure method.
                if(i == 200 && socializeUser != null) {
                    for (SnsAccount a : socializeUser.mAccounts) {
                        // Matches the platform's toString against each account's platform name, so
                        // onSuccess may fire zero times or once per matching account.
                        if (platform.toString().equals(a.getPlatform())) {
                            listener.onSuccess(a);
                        }
                    }
                }
            }
        });
    }

    public void handleLogin(final SHARE_MEDIA platform,
                            final SocialLoginListener listener) {
        mController.doOauthVerify(getActivity(), platform, new SocializeListeners.UMAuthListener() {
            @Override
            public void onError(SocializeException e, SHARE_MEDIA share_media) {
                listener.onFailed(getActivity().getString(R.string.verify_error));
            }

            @Override
            public void onComplete(Bundle bundle, SHARE_MEDIA share_media) {
                // A missing bundle or empty uid counts as failure; for example, a QQ bundle with
                // uid 123 and access_token abc gives onSuccess(123, abc).
                if (bundle != null && !TextUtils.isEmpty(bundle.getString("uid"))) {
                    // Sina puts its token under access_key instead of access_token.
                    if(SHARE_MEDIA.SINA.equals(share_media)){
                        listener.onSuccess(bundle.getString("uid"), bundle.getString("access_key"));
                    } else {
                        listener.onSuccess(bundle.getString("uid"), bundle.getString("access_token"));
                    }
                } else {
                    listener.onFailed(getActivity().getString(R.string.verify_failed));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                // Cancel and error both report failure, each with its own localized message.
                listener.onFailed(getActivity().getString(R.string.verify_cancel));
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
        });
    }

}
