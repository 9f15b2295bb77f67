/*
 * Gives the domain layer URL checks and music lists. URL info and online music come from the cloud
 * store, local music comes from the local store, and each result is mapped from its entity type to
 * a domain type.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.RMMusicMapper;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper;
import com.quabera.plato.data.repository.datasource.RichMomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.RichMomentLocalDataStore;
import com.quabera.plato.domain.bo.moment.RMMusic;
import com.quabera.plato.domain.bo.moment.UrlInfo;
import com.quabera.plato.domain.repository.RichMomentRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class RichMomentDataRepository implements RichMomentRepository{

    @Inject
    RichMomentCloudDataStore cloudDataStore;
    @Inject
    RichMomentLocalDataStore localDataStore;
    @Inject
    RMMusicMapper rmMusicMapper;

    @Inject
    public RichMomentDataRepository() {
    }

    @Override
    public Observable<UrlInfo> checkUrl(String url) {
        // The method reference creates one UrlInfoMapper per checkUrl call, and every item that
        // call's Observable emits shares it.
        return cloudDataStore.checkUrl(url)
                .map(new UrlInfoMapper()::transform);
    }

    @Override
    public Observable<List<RMMusic>> getOnlineMusics() {
        return cloudDataStore.getOnlineMusics()
                .map(rmMusicEntities -> rmMusicMapper.transform(rmMusicEntities));
    }

    @Override
    public Observable<List<RMMusic>> getLocalMusics() {
        // Reads the local store only; nothing here touches the cloud store.
        return localDataStore.getLocalMusics()
                .map(rmMusicEntities -> rmMusicMapper.transform(rmMusicEntities));
    }
}
