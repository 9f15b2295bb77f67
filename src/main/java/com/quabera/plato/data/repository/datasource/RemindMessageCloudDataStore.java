/*
 * Fetches and deletes remind messages through the moment network service, and turns the server's
 * JSON into RemindMessageEntity objects with the injected mapper.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.entity.moment.RemindMessageEntity;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.response.NoDataResponseFunc;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.net.response.json.mapper.RemindMessageEntityMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class RemindMessageCloudDataStore {

    @Inject
    MomentService momentService;

    @Inject
    RemindMessageEntityMapper remindMessageEntityMapper;

    @Inject
    public RemindMessageCloudDataStore() {

    }

    public Observable<List<RemindMessageEntity>> getRemindMessages(final String lastId) {
        Timber.d("getting remind messages from server");
        // lastId is passed unchanged to the service. ResponseFunc unwraps the response first, and
        // the resulting JSON list then goes to the mapper, so mapping happens only when the
        // service observable emits.
        return momentService.getRemindMessages(lastId).map(new ResponseFunc<>()).map(remindMessageJsons -> remindMessageEntityMapper.transform(remindMessageJsons));
    }

    public Observable deleteRemindMessage(String key) {
        return momentService.deleteRemindMessage(key).map(new NoDataResponseFunc());
    }
}
