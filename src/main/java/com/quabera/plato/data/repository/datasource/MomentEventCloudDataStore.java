/*
 * Wraps the remote moment-event service, with each method calling one service endpoint. Responses
 * that carry data are unwrapped through ResponseFunc and converted by the entity mapper; the
 * others go through NoDataResponseFunc. Both fields are set by field injection after the empty
 * constructor runs, so the methods need an injected instance.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.entity.moment.MomentEventEntity;
import com.quabera.plato.data.net.api.MomentEventService;
import com.quabera.plato.data.net.response.NoDataResponseFunc;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.net.response.json.MomentEventJson;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MomentEventCloudDataStore {

    @Inject
    MomentEventService momentEventService;
    @Inject
    MomentEventEntityMapper momentEventEntityMapper;

    @Inject
    public MomentEventCloudDataStore(){}

    public Observable <MomentEventEntity> getMomentEventDetail(final String name){
        // The two steps run in order: ResponseFunc turns the service response into a
        // MomentEventJson, and the mapper then converts that into a MomentEventEntity.
        return momentEventService.getMomentEvent(name)
                .map(new ResponseFunc<MomentEventJson>())
                .map(json -> momentEventEntityMapper.transform(json));
    }

    public Observable followEvent(String eventId){
        return momentEventService.followMomentEvent(eventId)
                .map(new NoDataResponseFunc());
    }

    public Observable stopFollowEvent(String eventId){
        return momentEventService.stopFollowMomentEvent(eventId)
                .map(new NoDataResponseFunc());
    }

    public Observable<List <MomentEventEntity>> getUserMomentEvents(String userId){
        // The list form goes through the same two steps, with the mapper converting the whole list
        // at once.
        return momentEventService.getUserMomentEvents(userId)
                .map(new ResponseFunc<List <MomentEventJson>>())
                .map(momentEventJsons -> momentEventEntityMapper.transform(momentEventJsons));
    }
}
