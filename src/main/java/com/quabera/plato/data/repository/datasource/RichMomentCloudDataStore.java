/*
 * Calls the rich-moment network service to check a URL and to list online music.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.entity.moment.RMMusicEntity;
import com.quabera.plato.data.entity.moment.UrlInfoEntity;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.response.ResponseFunc;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class RichMomentCloudDataStore {

    @Inject
    RichMomentService richMomentService;

    @Inject
    public RichMomentCloudDataStore() {
    }

    public Observable<UrlInfoEntity> checkUrl(String remoteUrl) {
        return richMomentService.checkUrl(remoteUrl)
                .map(new ResponseFunc<>());
    }

    public Observable<List<RMMusicEntity>> getOnlineMusics() {
        // Flattens the unwrapped list into single items, sets each item's type to "online", and
        // gathers them back with toList. toList emits one list only after the source completes, so
        // an empty server list yields an empty list.
        return richMomentService.getOnlineMusicList()
                .map(new ResponseFunc<>())
                .flatMap(musics -> Observable.from(musics))
                .doOnNext((rmMusicEntity) -> rmMusicEntity.setType("online"))
                .toList();
    }
}
