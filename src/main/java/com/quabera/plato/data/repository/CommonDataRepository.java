/*
 * Implements CommonRepository by forwarding logging, sync, location and welcome requests to the
 * cloud data store, and by checking clipboard text through both stores. checkClipboard passes the
 * text through the local store and sends each string it emits to the cloud store. It then records
 * the text as checked locally, whether the cloud call succeeds or fails, and emits a mapped
 * UrlInfo only when the cloud reply has a title.
 */
package com.quabera.plato.data.repository;

import android.text.TextUtils;

import com.quabera.plato.data.entity.mapper.UrlInfoMapper;
import com.quabera.plato.data.entity.moment.UrlInfoEntity;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore;
import com.quabera.plato.domain.bo.common.SyncInfo;
import com.quabera.plato.domain.bo.moment.UrlInfo;
import com.quabera.plato.domain.repository.CommonRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class CommonDataRepository implements CommonRepository {

    @Inject
    CommonCloudDataStore commonCloudDataStore;
    @Inject
    UrlInfoMapper urlInfoMapper;
    @Inject
    CommonLocalDataStore commonLocalDataStore;

    /**
     * Dagger field injection cannot set private fields, so the three dependencies stay
     * package-visible and are filled in after this empty constructor runs; they are null until
     * then.
     */
    @Inject
    public CommonDataRepository() {
    }

    @Override
    public Observable logMessageToServer(String message) {
        return commonCloudDataStore.logMessageToServer(message);
    }

    @Override
    public Observable<SyncInfo> syncInfo() {
        return commonCloudDataStore.syncInfo();
    }

    @Override
    public Observable updateLocation(double latitude, double longitude) {
        return commonCloudDataStore.updateLocation(latitude, longitude);
    }

    @Override
    public Observable welcome(String latitude, String longitude) {
        return commonCloudDataStore.welcome(latitude, longitude);
    }

    @Override
    public Observable<UrlInfo> checkClipboard(final String text) {
        return commonLocalDataStore.checkClipboardMessage(text)
                .flatMap(new Func1<String, Observable<UrlInfoEntity>>() {
                    @Override
                    public Observable<UrlInfoEntity> call(String s) {
                        return commonCloudDataStore.checkClipboardMessage(s);
                    }
                })
                .doOnNext(new Action1<UrlInfoEntity>() {
                    @Override
                    public void call(UrlInfoEntity entity) {
                        // Saves the original text argument, not the string the local store
                        // emitted, and does so once for every entity emitted.
                        commonLocalDataStore.saveCheckedClipboardMessage(text);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Also records the text on error, so a failed lookup still counts as
                        // checked; doOnError does not swallow the error, which still reaches the
                        // subscriber.
                        commonLocalDataStore.saveCheckedClipboardMessage(text);
                    }
                })
                .filter(new Func1<UrlInfoEntity, Boolean>() {
                    @Override
                    public Boolean call(UrlInfoEntity entity) {
                        // TextUtils.isEmpty is true for a null or zero-length title; such replies
                        // are dropped, so the stream can complete without emitting anything.
                        return !TextUtils.isEmpty(entity.getTitle());
                    }
                })
                .map(new Func1<UrlInfoEntity, UrlInfo>() {
                    @Override
                    public UrlInfo call(UrlInfoEntity entity) {
                        return urlInfoMapper.transform(entity);
                    }
                });
    }

}
