package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.entity.moment.UrlInfoEntity;
import com.quabera.plato.data.net.api.CommonService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.response.NoDataResponseFunc;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.net.response.json.CheckVersionJson;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.SyncInfo;

import javax.inject.Inject;

import rx.Observable;

/**
 * Remote data source; every method returns an Observable that wraps a service call, and the
 * injected fields are set after construction.
 */
public class CommonCloudDataStore {
    @Inject
    UserService userService;
    @Inject
    CommonService commonService;
    @Inject
    ILocalInfo localInfo;
    @Inject
    SyncInfoMapper syncInfoMapper;

    @Inject
    public CommonCloudDataStore() {
    }

    /**
     * Log message to server.
     *
     * @param content The content.
     */
    public Observable logMessageToServer(String content) {
        // The feedback type is passed as the fixed string "9", with the device info attached.
        Observable apiCall = userService.addFeedback(content, "9", localInfo.getDeviceInfo());
        // NoDataResponseFunc maps the response so that only success or failure matters to the
        // subscriber.
        return apiCall.map(new NoDataResponseFunc());
    }

    /**
     * Sync some config.
     *
     * @return the sync info.
     */
    public Observable<SyncInfo> syncInfo() {
        // The response is unwrapped by ResponseFunc first; the mapper then turns CheckVersionJson
        // into SyncInfo, so this order is required.
        Observable<CheckVersionJson> apiCall = commonService.checkVersion(localInfo.getDeviceToken())
                .map(new ResponseFunc<>());
        return apiCall.map(syncInfoMapper::transform);
    }

    /**
     * Update location.
     *
     * @param latitude  The latitude of location.
     * @param longitude The longitude of location.
     */
    public Observable updateLocation(double latitude, double longitude) {
        // Coordinates are sent as String.valueOf text, for example 31.5 becomes "31.5".
        Observable apiCall = commonService.updateLocation(String.valueOf(latitude), String.valueOf(longitude));
        return apiCall.map(new NoDataResponseFunc());
    }

    /**
     * Report welcome with device, channel and location.
     *
     * @param latitude  The latitude of location.
     * @param longitude The longitude of location.
     */
    public Observable welcome(String latitude, String longitude) {
        // Device id and channel come from localInfo when the method is called; the coordinates are
        // passed through as given.
        Observable apiCall = commonService.welcome(localInfo.getDeviceId(), localInfo.getChannel(), latitude, longitude);
        return apiCall.map(new NoDataResponseFunc());
    }

    /**
     * Check the text in the clipboard at server.
     *
     * @param message The text in the clipboard.
     * @return The url info of the message.
     */
    public Observable<UrlInfoEntity> checkClipboardMessage(String message) {
        // Returns the unwrapped UrlInfoEntity for the clipboard text.
        return commonService.checkUrl(message).map(new ResponseFunc<>());
    }
}
