/*
 * Base fragment that passes alerts, toasts and animation requests to its host activity, checks
 * network state, keeps one shared progress dialog, and handles friend QR codes. generateQrCode
 * produces a QR payload as JSON and parseQrCode reads it back. For the "addfriend" type,
 * handleScanQrCode sends it to the server, and on success it calls the overridable
 * onAddFriendByQrCodeSuccess. Every method that delegates to the host casts getActivity(), so when
 * these methods run the fragment must be attached to an activity of the matching BaseActivity
 * type.
 */
package com.quabera.plato.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.PlatoQrCode;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.widget.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

public class BaseFragment extends Fragment {

    /**
     * Holds the simple name of the runtime subclass, so log lines written by subclasses carry
     * their own name.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * The alert helpers cast the host to this package's BaseActivity; a host of any other type
     * throws ClassCastException.
     */
    protected void showAlert(String msg) {
        ((BaseActivity) getActivity()).showAlert(msg);
    }

    protected void showAlert(int resId) {
        ((BaseActivity) getActivity()).showAlert(resId);
    }

    protected void dismissAlert() {
        ((BaseActivity) getActivity()).dismissAlert();
    }

    /**
     * The toast helpers cast to the BaseActivity in the base subpackage, which is a different
     * class from the one the alert helpers use, so the host must satisfy this cast as well.
     */
    protected void showToast(String msg) {
        ((com.quabera.plato.view.activity.base.BaseActivity) getActivity()).showToast(msg);
    }

    protected void showToast(int resId) {
        ((com.quabera.plato.view.activity.base.BaseActivity) getActivity()).showToast(resId);
    }

    /**
     * Style values for setAnimation, passed unchanged to the host activity.
     */
    public static final int ANIMATION_OPEN = 1;
    public static final int ANIMATION_CLOSE = 2;

    public void setAnimation(int style) {
        ((BaseActivity) getActivity()).setAnimation(style);
    }

    /**
     * Returns true only when there is an active network that reports itself as available. No
     * active network gives false, and so does a detached fragment, whose null getActivity() lands
     * in the NullPointerException catch.
     */
    public boolean checkConnection() {
        boolean status = false;
        try {
            //判断网络连接
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity()
                    .getSystemService(getActivity().CONNECTIVITY_SERVICE);

            //连接状态
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                status = networkInfo.isAvailable();//是否可用
            }
        } catch (NullPointerException e) {
            status = false;
        }
        return status;
    }

    /**
     * Uses the given context rather than the host, and compares the active network's type name
     * with "WIFI"; when there is no active network it returns false.
     */
    public boolean isWifi(Context mContext) {

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null
                && "WIFI".equals(activeNetInfo.getTypeName())) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * One dialog is reused for the fragment's lifetime. showProgress creates it on the first call
     * with that call's message; later calls only show it again, so the message they pass is not
     * applied.
     */
    private ProgressDialog mProgress;
    public void showProgress(String msg){
        if(mProgress==null){
            mProgress = ProgressDialog.show(getActivity(), msg);
            // The back key can cancel the dialog, but touches outside it cannot.
            mProgress.setCancelable(true);
            mProgress.setCanceledOnTouchOutside(false);
        }
        mProgress.show();
    }

    public void dismissProgress() {
        if (mProgress != null) {
            mProgress.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // A dialog that is still visible is dismissed before the fragment is destroyed so that it
        // does not outlive the fragment on screen.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    /***
     * 生成二维码字符串数据
     *
     * @param userid 用户ID
     * @return 二维码字符串数据
     */
    protected String generateQrCode(String userid) {
        // The payload is tagged "addfriend", so when parseQrCode reads it, it leads to a friend
        // request for this user id.
        PlatoQrCode qrCode = new PlatoQrCode();
        qrCode.setType("addfriend");
        qrCode.setUserid(userid);
        return JSON.toJSONString(qrCode);
    }

    /**
     * 二维码信息处理
     * @param data 二维码字符串数据
     */
    protected void parseQrCode(String data) {
        // Null or empty data is ignored without any message, and so is a null parse result; only
        // an unknown type or a parse exception shows the unrecognized-code toast.
        if (!TextUtils.isEmpty(data)) {
            try {
                PlatoQrCode qrCode = JSON.parseObject(data, PlatoQrCode.class);
                if (qrCode != null) {
                    if ("userinfo".equals(qrCode.getType())) { // 跳转到用户个人主页
                        Intent home = new Intent(getActivity(), UserHomeActivity.class);
                        home.putExtra(Extra.USER_ID, qrCode.getUserid());
                        startActivity(home);
                    } else if ("addfriend".equals(qrCode.getType())) { // 下发添加好友请求
                        handleScanQrCode(qrCode.getUserid());
                    } else {
                        showToast("无法识别的二维码数据");
                    }
                }
            } catch (Exception ex) {
                // Any failure while parsing or dispatching, including malformed JSON, is logged
                // under the fragment's tag before the toast is shown.
                Log.e(TAG, "parseQrCode", ex);
                showToast("无法识别的二维码数据");
            }
        }
    }

    /**
     * 通过扫描二维码直接添加好友
     *
     * @param userId 好友用户ID
     */
    private void handleScanQrCode(String userId) {
        // The scanned user id is sent to the ADD_CONTACT resource as "friendid". The response body
        // is not read; success alone triggers the hook.
        Map<String, String> params = new HashMap<>();
        params.put("friendid", userId);
        HttpHelper.post(getActivity(), Resource.ADD_CONTACT, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                onAddFriendByQrCodeSuccess();
            }

            @Override
            public void onError(String error) {
                // The error text from the server or transport is shown unchanged.
                showToast(error);
            }
        });
    }

    /**
     * 通过二维码成功生成好友关系
     */
    protected void onAddFriendByQrCodeSuccess() {
        // Default success feedback; subclasses can override it to refresh their own views.
        showToast("添加成功");
    }

}
