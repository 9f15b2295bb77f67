/*
 * Wraps list and action calls to the moment API. The two list methods call getMomentList with a
 * fixed type code, unwrap the response with ResponseFunc and convert the JSON list through an
 * injected mapper. The action methods reduce the response with NoDataResponseFunc, except
 * publishMoment, which uses ResponseFunc and returns a raw Observable.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.entity.moment.FavoriteMomentEntity;
import com.quabera.plato.data.entity.moment.MomentEntity;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.response.NoDataResponseFunc;
import com.quabera.plato.data.net.response.PlatoResponse;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.net.response.json.mapper.FavoriteMomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.domain.bo.common.IUserContext;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MomentCloudDataStore {

    @Inject
    MomentService momentService;
    @Inject
    IUserContext mUserContext;
    @Inject
    MomentEntityMapper momentEntityMapper;
    @Inject
    FavoriteMomentEntityMapper favoriteMomentEntityMapper;

    @Inject
    public MomentCloudDataStore() {
    }


    public Observable<List<FavoriteMomentEntity>> getMyFavoriteMomentList(String lastId) {
        // The user id is read when this method is called, not when the Observable is subscribed
        // to.
        String currentUserId = mUserContext.getUserid();
        // Type code "6" is sent with the current user's id and no event title; lastId is passed
        // through unchanged.
        return momentService.getMomentList("6", currentUserId, null, lastId)
                .map(new ResponseFunc<>())
                .map(momentJsonList -> favoriteMomentEntityMapper.transform(momentJsonList));
    }

    public Observable publishMoment(String content) {
        // Only the content is sent; the first three arguments are null.
        return momentService.publishMoment(null, null, null, content)
                .map(new ResponseFunc<>());
    }

    public Observable<PlatoResponse> likeMoment(String id, boolean like) {
        // A true like sends "1" and a false like sends "-1", the same mapping the detail cloud
        // store uses.
        return momentService.likeMoment(id, like ? "1" : "-1")
                .map(new NoDataResponseFunc());
    }

    public Observable<List<MomentEntity>> getMomentsOfEvent(String eventTitle, String lastId) {
        // Type code "5" is sent with no user id and the event title; the JSON list goes through
        // momentEntityMapper rather than the favorite mapper.
        return momentService.getMomentList("5", null, eventTitle, lastId)
                .map(new ResponseFunc<>())
                .map(momentJsonList -> momentEntityMapper.transform(momentJsonList));
    }

    public Observable forwardMoment(String id) {
        return momentService.forwardMoment(id).map(new NoDataResponseFunc());
    }
}
