/*
 * Contract for a location source that is started and stopped and reports latitude and longitude to
 * a listener.
 */
package com.quabera.plato.util;

public interface ILocationHelper {
    void start();
    void stop();
    public void setLocationListener(LocationListener listener);
    public interface LocationListener {
        public void onGetLocation(double lat, double lng);
    }
}
