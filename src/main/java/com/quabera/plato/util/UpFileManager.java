/*
 * Runs uploads through a bound service as an app-wide singleton. start binds UpFileServicePip on
 * first use, hands it the progress view and starts it with the mercytime value; later calls
 * restart the bound service directly. notification, finish and error update the stored progress
 * and flags and forward to the current ShowProgressInterface. The isBound and isUpNow flags gate
 * every start so no second bind or second concurrent run is issued.
 */
package com.quabera.plato.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.PlatoConstant;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.view.activity.moment.UpFileServicePip;
import com.quabera.plato.view.activity.nearby.ServiceInterface;
import com.quabera.plato.view.activity.nearby.ShowProgressInterface;

public enum UpFileManager {
    INSTANCE;

    private static final String TAG = "UpFileManager";
    private boolean isBound = false;
    ShowProgressInterface mShowProgressInterface;
    ServiceInterface mService = null;
    private String mercytime;
    private boolean isUpNow;
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isUpNow() {
        return isUpNow;
    }

    public void setUpNow(boolean upNow) {
        isUpNow = upNow;
    }

    /**
     * Acts only while bound. Besides unbinding, it cancels every queued request tagged plato_file,
     * which includes UfileTask's signature request; isUpNow is left unchanged here.
     */
    public void cancle() {
        if (isBound && sconnection != null) {
            PlatoApplication.applicationContext.unbindService(sconnection);
            isBound = false;
            HttpUtil.getInstance(PlatoApplication.applicationContext.getApplicationContext())
                    .getRequestQueue().cancelAll("plato_file");
        }
    }

    /**
     * onServiceConnected needs mShowProgressInterface set first, which start does before binding,
     * and throws otherwise. A disconnect clears both flags, so the next start binds again.
     */
    ServiceConnection sconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isBound = true;
            mService = (ServiceInterface) service;

            if (mShowProgressInterface == null) {
                throw new NullPointerException("mShowProgressInterface can not be null");
            }
            mService.setmShowProgressInterface(mShowProgressInterface);

            mService.start(mercytime);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBound = false;
            isUpNow = false;
        }
    };

    /**
     * Returns at once when there is no available active network, unless the active network reports
     * type WIFI. isBound is set before binding completes so a second call meanwhile does not bind
     * twice. When already bound and idle it reuses mService; while a run is in progress it only
     * updates the stored fields.
     */
    public void start(ShowProgressInterface mShowProgressInterface,String mercytime) {

        if (!checkConnection()) {
            if (!isWifi(PlatoApplication.applicationContext)) {
                return;
            }

        }
        this.mercytime = mercytime;
        this.mShowProgressInterface = mShowProgressInterface;
        if (!isBound) {
            isBound = true;
            isUpNow = true;
            Intent bindIntent = new Intent(PlatoApplication.applicationContext, UpFileServicePip.class);
            PlatoApplication.applicationContext.bindService(bindIntent, sconnection, Context.BIND_AUTO_CREATE);
        }else {
            if (!isUpNow) {
                isUpNow = true;
                mService.setmShowProgressInterface(mShowProgressInterface);
                mService.start(mercytime);
            }

        }
    }

    /**
     * Needs an earlier start that bound the service, because mService is used without a null
     * check; mercytime is passed on but not stored.
     */
    public void start(String mercytime) {
        if (!checkConnection()) {
            if (!isWifi(PlatoApplication.applicationContext)) {
                return;
            }
        }
        if (!isUpNow) {
            isUpNow = true;
            mService.start(mercytime);
        }

    }

    public boolean canUp() {
        return !isUpNow;
    }

    public void setmShowProgressInterface(ShowProgressInterface mShowProgressInterface) {
        this.mShowProgressInterface = mShowProgressInterface;
    }

    private void setMercytime(String mercytime) {
        this.mercytime = mercytime;
    }

    /**
     * Resets state for the next run; mShowProgressInterface must be non-null.
     */
    public void finish() {
        isUpNow = false;
        progress = 0;
        mShowProgressInterface.success();
    }

    public void notification(int progress,int num) {
        this.progress = progress;
        mShowProgressInterface.showProgress(progress,num);
    }


    /**
     * 检查网络连接情况
     */
    public boolean checkConnection() {

        ConnectivityManager cm = (ConnectivityManager) PlatoApplication.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isAvailable()) {
            return true;
        }
        return false;
    }

    // wifi
    public boolean isWifi(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null
                && "WIFI".equals(activeNetInfo
                .getTypeName())) {
            return true;
        }
        return false;
    }

    /**
     * Also clears the shared PlatoConstant.isUpNow flag, which finish does not touch.
     */
    public void error() {
        INSTANCE.setUpNow(false);
        PlatoConstant.isUpNow = false;
        progress = 0;
        mShowProgressInterface.error();
    }
}
