/*
 * Asks the remote rich moment service through HttpMethod to check a URL, and narrows the list
 * reply to its first entry.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.entity.RichMomentUrlEntity;
import com.quabera.plato.data.net.HttpMethod;
import com.quabera.plato.data.net.response.ResponseFunc;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class CloudRichMomentDataStore {

    private HttpMethod httpMethod;

    @Inject
    public CloudRichMomentDataStore(HttpMethod httpMethod) {
        this.httpMethod = httpMethod;
    }

    public Observable<RichMomentUrlEntity> checkUrl(String url) {
        // ResponseFunc maps the service reply to a list, and flatMap emits the items one by one so
        // that first can take the head.
        return httpMethod.getRichMomentService()
                .checkUrl(url)
                .map(new ResponseFunc<List<RichMomentUrlEntity>>())
                .flatMap(new Func1<List<RichMomentUrlEntity>, Observable<RichMomentUrlEntity>>() {
                    @Override
                    public Observable<RichMomentUrlEntity> call(List<RichMomentUrlEntity> richMomentUrlEntities) {
                        return Observable.from(richMomentUrlEntities);
                    }
                })
                .first();
    }
}
