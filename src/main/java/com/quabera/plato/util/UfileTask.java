/*
 * Uploads a list of files to UCloud UFile storage in two stages and reports progress to one
 * listener. putFile first sums per-file byte counts into a percentage and stops when it is already
 * 100. Otherwise it builds one upload descriptor per file with a local path and posts them as JSON
 * to a signing endpoint. It then matches the returned signatures to files in list order and starts
 * one UFileSDK put for each file not yet uploaded. The enum singleton keeps the file list,
 * listener and descriptor list between calls, so a new putFile call replaces them and progress
 * callbacks of earlier uploads then read the new values.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;
import com.quabera.plato.model.AuthorizationBean;
import com.quabera.plato.model.UpPipFIle;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.ufile.Callback;
import com.quabera.plato.ufile.UFileRequest;
import com.quabera.plato.ufile.UFileSDK;
import com.quabera.plato.ufile.UFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UCloud UFile 资源上传
 */
public enum UfileTask {
    INSTANCE;
    private static final String bucket = "quabera";
    private static final String proxySuffix = ".ufile.ucloud.com.cn";
    /**
     * Built once from the bucket and suffix and shared by every upload; its default URL is the
     * prefix of the URLs handed to success callbacks.
     */
    UFileSDK uFileSDK = new UFileSDK(bucket, proxySuffix);
    private static final String TAG = "UfileTask";

    /**
     * Set by putFile; getProgress and getFinish iterate it without a null check, so putFile must
     * run before either is called.
     */
    List<UpPipFIle> mlists;

    /**
     * Counts entries whose isUp flag is set, whether or not they had a local path.
     */
    public int getFinish() {
        int num = 0;
        for (UpPipFIle f : mlists) {
            if (f.isUp()) {
                num ++;
            }
        }
        return num;
    }

    /**
     * Progress is computed and reported before anything is sent, so a list whose bytes are already
     * fully counted ends here with progress(100) and then success().
     */
    public void putFile(Context context,List<UpPipFIle> mlists,UFileLinstener mUFileLinstener) {
        this.mlists = mlists;
        int progress = getProgress();
        this.mUFileLinstener = mUFileLinstener;
        mUFileLinstener.progress(progress);
        if (progress == 100 ) {
            mUFileLinstener.success();
            return;
        }
        // One AuthorizationBean per local file is built with fresh keys and sent to get
        // signatures for exactly those keys.
        List<AuthorizationBean> authorise = getAuthorise(mlists);
        // fastjson serializes the descriptors in list order, and the server's reply is read back
        // in that same order.
        String keyAuthorise = JSONArray.toJSONString(authorise);
        getAuthoriseByString(keyAuthorise,context,mlists);

    }

    /**
     * The request carries the tag "plato_file", which UpFileManager.cancle uses to cancel it. An
     * empty reply ends the flow with no upload started and no listener call; a network error
     * reports error(null) to the current listener field.
     */
    private void getAuthoriseByString(String json,Context context, final List<UpPipFIle> fIles) {
        Map<String,String> params = new HashMap<>();
        params.put("fileinfo",json);
        HttpHelper.post(context, Resource.GET_UFILE_SIGN,
                params, 1,"plato_file", new HttpHelper.HttpCallback() {

                    @Override
                    public void onSuccess(Response response) {
                        String value = response.getValue();
                        if (!TextUtils.isEmpty(value)) {
                            initAuthorise(value,fIles);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        PlatoLog.e("getAuthoriseByString", error);
                        mUFileLinstener.error(null);
                    }
                });
    }

    /**
     * Holds one server signature; init reads the "sign" key of a reply element, and if the key is
     * absent it prints the exception and leaves sign null.
     */
    class Sign {
        @JSONField(name="sign")
        private String sign;
        private String mLocalurl;

        public String getSign() {
            return sign;
        }

        @Override
        public String toString() {
            return "Sign{" +
                    "sign='" + sign + '\'' +
                    '}';
        }

        public void init(JSONObject object) {
            try {
                sign = object.getString("sign");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    /**
     * Parses the reply as a JSON array, attaches signatures to files, then uploads each file whose
     * isUp flag is clear. A parse failure is printed and nothing is uploaded.
     */
    private void initAuthorise(String value,List<UpPipFIle> fIles) {
        List<Sign> signs = new ArrayList<>();
        try {
            org.json.JSONArray array = new org.json.JSONArray(value);

            for (int i = 0; i < array.length(); i++) {
                Sign sign = new Sign();
                sign.init(array.getJSONObject(i));
                signs.add(sign);
            }
            //上传已经获得Authorise的文件
            setAuthor(fIles, signs);
            // j advances once per file not yet uploaded and is the index into authorizationBeens
            // from which that file's key, MD5 and content type are taken.
            int j = 0;
            for (int i = 0;i < fIles.size();i++) {
                UpPipFIle fIle = fIles.get(i);
                if (!fIle.isUp()) {
                    postFiles(fIle,j);
                    j ++;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Signatures are consumed in order, one per file with a local path. Files without a path or
     * with a remote http path take none, matching the order of the request sent to the server.
     */
    private void setAuthor(List<UpPipFIle> fIles, List<Sign> signs) {
        int i = 0;
        for (UpPipFIle fIle:fIles) {
            if (fIle.getPath() != null && !fIle.getPath().contains("http://")) {
                // The reply must hold at least one signature per local-path file; a shorter array
                // makes get throw IndexOutOfBoundsException, which the JSONException handler in
                // initAuthorise does not catch.
                fIle.setAuthorise(signs.get(i).getSign());
                i++;
            }
        }
    }

    /**
     * Does nothing until getAuthorise has run, because that is the only place authorizationBeens
     * is created; the bean's content field carries the MD5 and action_type the content type.
     */
    private void postFiles(UpPipFIle fIle,int position) {
        if (authorizationBeens != null) {
            AuthorizationBean authorizationBean = authorizationBeens.get(position);
            postFiles(fIle.getAuthorise(),
                    authorizationBean.getHttp_method(),
                    authorizationBean.getContent(),
                    authorizationBean.getAction_type(),
                    authorizationBean.getKey(),
                    fIle
                            .getPath(),
                    mUFileLinstener,
                    fIle);
        }
    }

    private List<AuthorizationBean> getAuthorise(List<UpPipFIle> mlists) {
        authorizationBeens = new ArrayList<>();
        for (UpPipFIle fIle:mlists) {
            if (fIle.getPath() == null || fIle.getPath().contains("http://")) {
                continue;
            }
            AuthorizationBean authorizationBean = new AuthorizationBean();
            authorizationBean.setHttp_method("PUT");
            File testFile = new File(fIle.getPath());
            authorizationBean.setContent(UFileUtils.getFileMD5(testFile));
            authorizationBean.setAction_type("text/plain");
            authorizationBean.setBucket("quabera");
            String key = getKeyName(fIle.getType(),fIle.getPath());
            authorizationBean.setKey(key);
            authorizationBeens.add(authorizationBean);
        }
        return authorizationBeens;
    }

    /**
     * For month 3, day 5 a key looks like <year>/0305/ followed by 12 clock digits, 6 random
     * characters and an extension. The clock is the millisecond time with its last digit dropped,
     * e.g. 1234567890123 becomes 123456789012. The extension is .jpg unless type is 1 or the path
     * contains .amr, in which case the path's own last suffix is used.
     */
    private String getKeyName(int type,String path) {
        long timeMillis = System.currentTimeMillis();
        String key_time = Long.toString(timeMillis);
        key_time = key_time.substring(0, key_time.length() - 1);
        String key_notime = getNowTime();
        String key_random = getRandomString(6);
        String key_back = ".jpg";
        if (type == 1 || path.contains(".amr")) {
            key_back = "." + getFileExtension(path);
        }
        return key_notime + "/" + key_time + key_random + key_back;
    }

    /**
     * Returns the text after the last dot; "a/b.mp4" gives "mp4", but a path with no dot such as
     * "a/b" comes back whole.
     */
    private String getFileExtension(String path) {
        String[] filenameArray = path.split("\\.");
        return filenameArray[filenameArray.length - 1];
    }

    private List<AuthorizationBean> authorizationBeens;
    /**
     * 获取上传进度
     */
    public int getProgress() {
        // Sums getLength as the total and getLen as bytes sent, in long so the multiply by 100
        // does not overflow first; lengths 200 and 300 with 100 and 50 sent give 150*100/500 = 30.
        // A zero total yields 0, never 100.
        long mleng = 0,mProgress = 0;
        for (UpPipFIle fIle:mlists) {
           mleng += fIle.getLength();
            mProgress += fIle.getLen();
        }
        int p = 0;
        if (mleng != 0) {
            p = (int) (mProgress*100/mleng);
        }
        return p;
    }

    private UFileLinstener mUFileLinstener;

    public interface UFileLinstener {
        void success(UpPipFIle fIle,String url,int index);
        void success();
        void error(UpPipFIle fIle);
        void progress(int index);
    }

    //产生随机字符串
    public static String getRandomString(int length) {
        // Each character is drawn from these 36 lowercase letters and digits, with a new Random
        // per call.
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Only the year, zero-padded month and zero-padded day reach the result, as year/MMdd with no
     * separator between month and day; the full formatted timestamp is just printed to standard
     * output.
     */
    public String getNowTime() {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String formattedNow = dateFormat.format(now);
        System.out.println(formattedNow);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH 从 0 开始
        int month = c.get(Calendar.MONTH) + 1;
        int date = c.get(Calendar.DATE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        String time = year + "/";
        if (month < 10) {
            time += "0" + month;
        } else {
            time += month;
        }
        if (date < 10) {
            time += "0" + date;
        } else {
            time += date;
        }
        return time;
    }

    /**
     * Sends one file under key_name with the prepared signature, MD5 and type. Success reports the
     * matching list entry, the URL default URL + "/" + key and index 0; failure reports
     * error(null). Each progress chunk stores the byte count on the file and reports the aggregate
     * percentage to the listener field rather than the linstener parameter.
     */
    private void postFiles(String authorization,String http_method,String
            content_md5,String content_type,String key_name,final String url,final UFileLinstener linstener,final UpPipFIle fIle) {
        UFileRequest request = new UFileRequest();
        //Http请求方法
        request.setHttpMethod(http_method);
        //Authorization参数
        request.setAuthorization(authorization);
        //文件二进制流的md5
        request.setContentMD5(content_md5);
       //文件数据类型
        request.setContentType(content_type);
        //需要上传的文件
        File testFile = new File(url);
        //开始上传
        uFileSDK.putFile(request, testFile, key_name, new Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                linstener.success(getUpFile(url),uFileSDK.getDefaultUrl() + "/" + key_name,0);
            }

            @Override
            public void onProcess(long len) {
                //返回上传进度
                fIle.setLen(len);
                mUFileLinstener.progress(getProgress());
            }

            @Override
            public void onFail(JSONObject response) {
                linstener.error(null);
            }
        });

    }


    /**
     * The loop does not stop at the first hit, so this returns the last entry whose path equals
     * url and whose isUp is clear, or null when there is none or no list.
     */
    private UpPipFIle getUpFile(String url) {
        UpPipFIle fIle = null;
        if (mlists != null) {
            for (UpPipFIle f:mlists) {
                if (f.getPath() != null && f.getPath().equals(url) && !f.isUp()) {
                    fIle = f;
                }
            }
        }
        return fIle;
    }
}
