// Stand-in for the Baidu location SDK (not served by any registry; the real one is native code).
// While started it reads the platform's last known position (GPS if the options open it, then
// network and passive providers) every scanSpan ms on the main thread and hands each fix to the
// listeners. Coordinates are passed on as the platform gives them (no bd09ll conversion); with no
// known position, or no location permission, no fix is reported.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<BDLocationListener>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mPoll = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            Location location = lastKnownLocation();
            if (location != null) {
                BDLocation fix = new BDLocation(location.getLatitude(), location.getLongitude());
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(mListeners)) {
                    listener.onReceiveLocation(fix);
                }
            }
            int span = mOption.getScanSpan();
            if (mStarted && span >= 1000) {
                mHandler.postDelayed(this, span);
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context;
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mPoll);
        }
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mPoll);
    }

    public boolean isStarted() {
        return mStarted;
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        List<String> providers = new ArrayList<String>();
        if (mOption.isOpenGps()) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        providers.add(LocationManager.PASSIVE_PROVIDER);
        for (String provider : providers) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission or no such provider: try the next one.
            }
        }
        return null;
    }
}
