package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.common.SyncInfo;
import com.quabera.plato.domain.bo.moment.UrlInfo;

import rx.Observable;

/**
 * App-wide calls: welcome ping, sync of counters, location upload, logging and clipboard links.
 */
public interface CommonRepository {
    /**
     * Raw Observables in this interface carry no element type.
     */
    Observable logMessageToServer(String message);

    Observable<SyncInfo> syncInfo();

    /**
     * Takes doubles, unlike welcome and the login calls, which take coordinates as Strings.
     */
    Observable updateLocation(double latitude, double longitude);

    Observable welcome(String latitude, String longitude);

    /**
     * Returns the same UrlInfo type as RichMomentRepository.checkUrl.
     */
    Observable<UrlInfo> checkClipboard(String text);
}
