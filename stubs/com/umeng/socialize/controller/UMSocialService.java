// Stand-in for the Umeng social SDK (not served by any registry). No QQ/WeChat/Weibo app or
// server is reachable, so sign-in answers "refused" unless a test's own call signIn(...) says
// which account a platform signs in as. Shares are kept in an in-memory outbox (sentShares())
// and answered with code 200 through the caller's listener; openShare shows a plain dialog of the
// configured platforms. Listeners are called on the main thread.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SnsAccount;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.SocializeUser;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMediaObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Umeng's service, no platform app or sign-in page is opened. doOauthVerify answers from
 * the accounts set by signIn, which every instance shares, and it never calls onCancel.
 * getUserInfo lists only the platforms that this instance has verified, so a test must call signIn
 * and then doOauthVerify before getUserInfo shows an account. postShare records the share whether
 * or not the platform is signed in.
 */
public class UMSocialService {

    public static final int STATUS_OK = 200;
    /** Answered when the platform has no signed-in account. */
    public static final int STATUS_NOT_AUTHORIZED = 40000;

    /** One share handed to a platform. */
    public static class SentShare {
        public final SHARE_MEDIA platform;
        public final String text;
        public final UMediaObject media;

        SentShare(SHARE_MEDIA platform, String text, UMediaObject media) {
            this.platform = platform;
            this.text = text;
            this.media = media;
        }
    }

    private static class Account {
        final String uid;
        final String accessToken;
        final String profileUrl;
        final Map<String, Object> profile;

        Account(String uid, String accessToken, String profileUrl, Map<String, Object> profile) {
            this.uid = uid;
            this.accessToken = accessToken;
            this.profileUrl = profileUrl;
            this.profile = profile;
        }
    }

    private static final Map<SHARE_MEDIA, Account> sAccounts = new HashMap<SHARE_MEDIA, Account>();
    private static final List<SentShare> sOutbox = new ArrayList<SentShare>();

    private final String mDescriptor;
    private final SocializeConfig mConfig = new SocializeConfig();
    private final Map<SHARE_MEDIA, UMediaObject> mMedia = new HashMap<SHARE_MEDIA, UMediaObject>();
    private final List<SHARE_MEDIA> mVerified = new ArrayList<SHARE_MEDIA>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mShareContent;

    UMSocialService(String descriptor) {
        mDescriptor = descriptor;
    }

    /**
     * Not Umeng API (test hook): the platform now signs in as this account. profile holds the
     * keys the platform answers getPlatformInfo with (e.g. "screen_name", "gender").
     */
    public static void signIn(SHARE_MEDIA platform, String uid, String accessToken, String profileUrl,
                              Map<String, Object> profile) {
        synchronized (sAccounts) {
            sAccounts.put(platform, new Account(uid, accessToken, profileUrl, profile));
        }
    }

    /** Not Umeng API: the shares sent so far, oldest first. */
    public static List<SentShare> sentShares() {
        synchronized (sOutbox) {
            return Collections.unmodifiableList(new ArrayList<SentShare>(sOutbox));
        }
    }

    private static Account account(SHARE_MEDIA platform) {
        synchronized (sAccounts) {
            return sAccounts.get(platform);
        }
    }

    public SocializeConfig getConfig() {
        return mConfig;
    }

    public void setShareContent(String content) {
        mShareContent = content;
    }

    public boolean setShareMedia(UMediaObject media) {
        if (media instanceof BaseShareContent) {
            mMedia.put(((BaseShareContent) media).getTargetPlatform(), media);
        } else {
            mMedia.put(null, media);
        }
        return true;
    }

    /**
     * forceStaticShare is ignored, whereas Umeng uses it to choose the share panel. A null
     * listener is passed on, so shares chosen from this dialog get no callback.
     */
    public void openShare(Activity activity, boolean forceStaticShare) {
        openShare(activity, null);
    }

    public void openShare(final Activity activity, final SocializeListeners.SnsPostListener listener) {
        final List<SHARE_MEDIA> platforms = mConfig.getPlatforms();
        String[] names = new String[platforms.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = platforms.get(i).toString();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postShare(activity, platforms.get(which), listener);
                    }
                })
                .show();
    }

    public void postShare(Context context, final SHARE_MEDIA platform,
                          final SocializeListeners.SnsPostListener listener) {
        UMediaObject media = mMedia.containsKey(platform) ? mMedia.get(platform) : mMedia.get(null);
        String text = mShareContent;
        if (media instanceof BaseShareContent && ((BaseShareContent) media).getShareContent() != null) {
            text = ((BaseShareContent) media).getShareContent();
        }
        synchronized (sOutbox) {
            sOutbox.add(new SentShare(platform, text, media));
        }
        if (listener == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                listener.onComplete(platform, STATUS_OK, new SocializeEntity(mDescriptor));
            }
        });
    }

    public void doOauthVerify(Context context, final SHARE_MEDIA platform,
                              final SocializeListeners.UMAuthListener listener) {
        final Account account = account(platform);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (account == null) {
                    listener.onError(new SocializeException(STATUS_NOT_AUTHORIZED, "sign-in refused"), platform);
                    return;
                }
                synchronized (mVerified) {
                    if (!mVerified.contains(platform)) {
                        mVerified.add(platform);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("uid", account.uid);
                bundle.putString(SHARE_MEDIA.SINA.equals(platform) ? "access_key" : "access_token",
                        account.accessToken);
                listener.onComplete(bundle, platform);
            }
        });
    }

    public void getPlatformInfo(Context context, final SHARE_MEDIA platform,
                                final SocializeListeners.UMDataListener listener) {
        final Account account = account(platform);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                if (account == null) {
                    listener.onComplete(STATUS_NOT_AUTHORIZED, null);
                } else {
                    listener.onComplete(STATUS_OK, account.profile == null
                            ? new HashMap<String, Object>() : new HashMap<String, Object>(account.profile));
                }
            }
        });
    }

    public void getUserInfo(Context context, final SocializeListeners.FetchUserListener listener) {
        final SocializeUser user = new SocializeUser();
        synchronized (mVerified) {
            for (SHARE_MEDIA platform : mVerified) {
                Account account = account(platform);
                if (account != null) {
                    user.mAccounts.add(new SnsAccount(platform.toString(), account.uid, account.profileUrl));
                }
            }
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                listener.onComplete(STATUS_OK, user);
            }
        });
    }
}
