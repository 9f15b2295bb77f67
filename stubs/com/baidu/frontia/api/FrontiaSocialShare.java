// Stand-in for the Baidu Frontia social share SDK (not served by any registry; the service is closed). A share to a platform that has a
// client id set is kept in an in-memory outbox (sentShares()) and answered onSuccess on the main
// thread; a platform without a client id answers onFailure.
package com.baidu.frontia.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FrontiaSocialShare {

    public static final int ERROR_NO_CLIENT_ID = -1;

    /** One share handed to a platform. */
    public static class SentShare {
        public final String mediaType;
        public final String title;
        public final String content;
        public final String linkUrl;

        SentShare(String mediaType, FrontiaSocialShareContent content) {
            this.mediaType = mediaType;
            this.title = content.getTitle();
            this.content = content.getContent();
            this.linkUrl = content.getLinkUrl();
        }
    }

    private static final List<SentShare> sOutbox = new ArrayList<SentShare>();

    private final Map<String, String> mClientIds = new HashMap<String, String>();
    private final Map<String, String> mClientNames = new HashMap<String, String>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;

    public void setContext(Context context) {
        mContext = context;
    }

    public void setClientId(String mediaType, String clientId) {
        mClientIds.put(mediaType, clientId);
    }

    public void setClientName(String mediaType, String clientName) {
        mClientNames.put(mediaType, clientName);
    }

    /** Not Frontia API: the shares sent so far, oldest first. */
    public static List<SentShare> sentShares() {
        synchronized (sOutbox) {
            return Collections.unmodifiableList(new ArrayList<SentShare>(sOutbox));
        }
    }

    public void share(FrontiaSocialShareContent content, final String mediaType,
                      final FrontiaSocialShareListener listener, boolean isEdit) {
        // WeChat friends and timeline go through the one WeChat client id.
        String idKey = mediaType.startsWith(FrontiaAuthorization.MediaType.WEIXIN.toString())
                ? FrontiaAuthorization.MediaType.WEIXIN.toString() : mediaType;
        final boolean known = mClientIds.get(idKey) != null;
        if (known) {
            synchronized (sOutbox) {
                sOutbox.add(new SentShare(mediaType, content));
            }
        }
        if (listener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (known) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(ERROR_NO_CLIENT_ID, "no client id for " + mediaType);
                }
            }
        });
    }
}
