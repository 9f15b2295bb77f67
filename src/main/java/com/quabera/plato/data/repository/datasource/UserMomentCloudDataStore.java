/*
 * Fetches one user's moments from the network, resolving the user id first, then calling the
 * moment service, unwrapping the response with ResponseFunc and mapping the JSON into MomentEntity
 * objects. The service, mapper and user context are set by injection after construction.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.entity.moment.MomentEntity;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.domain.bo.common.IUserContext;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UserMomentCloudDataStore {

    @Inject
    MomentService momentService;
    @Inject
    MomentEntityMapper momentEntityMapper;
    @Inject
    IUserContext userContext;

    @Inject
    public UserMomentCloudDataStore() {
    }

    public Observable<List<MomentEntity>> loadUserMoments(String userid, String lastid) {
        // A null userid falls back to the id held by userContext; an empty string is not null and
        // is sent unchanged.
        if (userid == null) {
            userid = userContext.getUserid();
        }

        // The two map steps run in order, so the mapper only sees what ResponseFunc returns. An
        // exception thrown in either step reaches the subscriber as onError, not as a thrown
        // exception here.
        return momentService.getMomentList("1", userid, null, lastid)
            .map(new ResponseFunc<>())
            .map(momentJsons -> momentEntityMapper.transform(momentJsons));
    }
}
