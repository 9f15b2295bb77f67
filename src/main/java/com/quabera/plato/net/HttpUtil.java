/*
 * Holds the process-wide Volley queue and the helpers HttpHelper calls around each request. These
 * helpers persist the PHPSESSID cookie from a Set-Cookie header, replay it as a Cookie header, and
 * stamp signed common parameters into a request map. getHasnMap separately flattens an UpPipData
 * into a string map.
 */
package com.quabera.plato.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.quabera.plato.model.UpPipData;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import timber.log.Timber;

/**
 * Http 请求工具类
 */
public class HttpUtil {

    private static final String SESSION_COOKIE = "PHPSESSID";
    private static final String COOKIE_KEY = "Cookie";
    private static final String SET_COOKIE_KEY = "Set-Cookie";

    private static HttpUtil mInstance;
    private RequestQueue mRequestQueue;
    /**
     * Static and set by the constructor, which getInstance runs only once, so the first context
     * passed in is the one kept.
     */
    private static Context mContext;

    private HttpUtil(Context context) {
        mContext = context;
        mRequestQueue = getRequestQueue();
    }

    public static synchronized HttpUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new HttpUtil(context);
        }

        return mInstance;
    }

    /**
     * The constructor calls this, so the queue exists once getInstance returns.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {

            // Make sure this is application context
            mRequestQueue = Volley.newRequestQueue(mContext
                    .getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * 保存 Session
     */
    public static void saveSessionCookie(Context context,
                                         Map<String, String> headers) {

        // Volley's header map keeps one value per name, so only one Set-Cookie value is checked.
        // It is saved verbatim, attributes included, and only when it starts with PHPSESSID.
        if (headers.containsKey(SET_COOKIE_KEY)
                && headers.get(SET_COOKIE_KEY).startsWith(SESSION_COOKIE)) {
            String cookie = headers.get(SET_COOKIE_KEY);
            Timber.d("Save cookie");
            PreferencesUtils.saveHttpSession(context, cookie);
        }
    }

    /**
     * 添加 Cookie
     */
    public static void addSessionCookie(Context context,
                                        Map<String, String> headers) {
        // The saved Set-Cookie value is replayed unchanged as the Cookie header; a null or empty
        // value adds nothing.
        String sessionId = PreferencesUtils.getHttpSession(context);

        if (sessionId != null && sessionId.length() > 0) {
            Timber.d("Add cookie");
            headers.put(COOKIE_KEY, sessionId);
        }
    }

    /**
     * 添加基本参数
     */
    public static void putBasicParameters(Context context,
                                          Map<String, String> params) {
        // A null map is ignored. The random key is the time in milliseconds followed by a random
        // int without its minus sign, e.g. 1000 and -42 give "100042"; the token is the MD5 of
        // that key plus a fixed string.
        if (params != null) {
            String randomKey = System.currentTimeMillis()
                    + String.valueOf(new Random().nextInt()).replace("-", "");

            params.put(HttpParam.CLIENT_PLATFORM, "2");
            params.put(HttpParam.CLIENT_VERSION,
                    StringUtils.getAppVersion(context));
            params.put(HttpParam.R, randomKey);
            params.put(HttpParam.TOKEN, StringUtils.md5(randomKey
                    + "YOUR_ACCESS_KEY"));

            params.put(HttpParam.CHANNEL,
                    StringUtils.getMetaValue(context, "CHANNEL"));
            params.put(HttpParam.CLIENT_MIRROR,
                    PreferencesUtils.getClientMirror(context));
        }
    }

    /**
     * Filetype "1" gives type "1" plus fileseconds, "4" gives "5", "2" gives "2", and any other
     * value sets no type. A non-empty child list then forces type "4", so filetype "1" with two
     * children ends as "4" but keeps fileseconds. A null main or filetype throws
     * NullPointerException.
     */
    public static HashMap getHasnMap(String jsondata,UpPipData upPipData) {
        UpPipData.Main main=upPipData.getMain();
        HashMap<String,String>map=new HashMap<>();

        //全部的json字符串
        map.put("fullcontent", jsondata);

        //传入的文字
        String content = main.getContent();
        if(!TextUtils.isEmpty(content)) map.put("content", content);

        //对应Temp的文件
        String fileUrl = main.getFileurl();
        if(!TextUtils.isEmpty(fileUrl)) map.put("fileurl", fileUrl);

        //传入的文件类型
        String fileType = main.getFiletype();
        if(fileType.equals("1")){
            map.put("type", "1");
            map.put("fileseconds", main.getFileseconds());
        }
        if(fileType.equals("4")){
            map.put("type", "5");
        }
        if(fileType.equals("2")){
            map.put("type", "2");
        }

        //判断是否有子内容
        List<UpPipData.child> childList = upPipData.getChild();
        if(childList!=null&&childList.size()>0){
            map.put("type","4");
        }
        return map;

    }
}
