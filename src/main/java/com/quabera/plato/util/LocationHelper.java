/*
 * Wraps a Baidu LocationClient that runs in one of two modes, chosen by the constructor. The
 * one-argument form counts fixes in the shared mTimes and keeps the latest in mLatitude and
 * mLongitude. It then reports a single position through ILocationHelper.LocationListener and stops
 * itself. The polling form passes each fix not at 0,0 to its own LocationListener as text, and
 * calls onReachMax for an answer without a fix once mMaxTries answers have been counted. start()
 * configures the client once, resets mTimes and registers the receiver for the active mode; stop()
 * stops the client and unregisters both receivers.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper implements ILocationHelper {
    public final static String TAG = LocationHelper.class.getSimpleName();

    private double mLatitude;
    private double mLongitude;

    private LocationClient mLocationClient;

    /**
     * Callback count since the last start(): the one-shot receiver compares it with MAX_TIMES, and
     * the polling receiver compares it with mMaxTries.
     */
    private int mTimes;
    private static int MAX_TIMES = 5;

    private Context mContext;

    private ILocationHelper.LocationListener mLocationListener;

    /**
     * Listener of the polling form: start/stop, a fix as text, or no fix within the allowed tries.
     */
    public interface LocationListener {
        void onStart();
        void onStop();
        void onReachMax();
        void onGetLocation(String latitude, String longitude);
    }

    private int mScanSpan = 1000;
    private int mMaxTries;
    private LocationListener mPollListener;

    public LocationHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Polling form: asks for a fix every scanSpan ms and gives up after maxTries answers without one.
     */
    public LocationHelper(Context mContext, int scanSpan, int maxTries, LocationListener listener) {
        this.mContext = mContext;
        this.mScanSpan = scanSpan;
        this.mMaxTries = maxTries;
        this.mPollListener = listener;
    }

    @Override
    public void start() {
        // Options, mScanSpan included, are applied only when the client is first created; later
        // start() calls reuse the configured client and only reset the counter and register again.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(mContext);
            LocationClientOption options = new LocationClientOption();
            options.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            options.setCoorType("bd09ll");
            options.setScanSpan(mScanSpan);
            options.setOpenGps(true);
            mLocationClient.setLocOption(options);
        }
        mTimes = 0;
        if (mPollListener != null) {
            mLocationClient.registerLocationListener(mPollReceiver);
            mLocationClient.start();
            mPollListener.onStart();
            return;
        }
        mLocationClient.registerLocationListener(mListener);
        mLocationClient.start();
    }

    @Override
    public void stop() {
        if (mLocationClient != null) {
            mLocationClient.stop();
            // Both receivers are unregistered whichever mode is active, so the same stop() ends
            // either form, including when called from inside the one-shot callback.
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.unRegisterLocationListener(mPollReceiver);
            if (mPollListener != null)
                mPollListener.onStop();
        }
    }

    @Override
    public void setLocationListener(ILocationHelper.LocationListener locationListener) {
        mLocationListener = locationListener;
    }

    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // With MAX_TIMES at 5, callbacks one to six each store a fix and raise mTimes to
                // 6. The seventh non-null callback sees 6 > 5, reports the position stored by the
                // sixth and stops the client. Null callbacks neither count nor report.
                if (mTimes > MAX_TIMES) {
                    if (mLocationListener != null)
                        mLocationListener.onGetLocation(mLatitude, mLongitude);
                    stop();
                } else {
                    mTimes++;
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                    Log.d(TAG, "Get location. Latitude: " + mLatitude + " - Longitude: " + mLongitude);
                }
            }
        }
    };

    private BDLocationListener mPollReceiver = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Counts every answer, with or without a fix. So with mMaxTries 3, the sequence fix,
            // fix, empty reaches onReachMax on the third answer. The client is not stopped here,
            // so each later empty answer at or past the limit calls onReachMax again until stop()
            // runs.
            mTimes++;
            if (location != null && (location.getLatitude() != 0 || location.getLongitude() != 0)) {
                mPollListener.onGetLocation(String.valueOf(location.getLatitude()),
                        String.valueOf(location.getLongitude()));
            } else if (mTimes >= mMaxTries) {
                mPollListener.onReachMax();
            }
        }
    };
}
