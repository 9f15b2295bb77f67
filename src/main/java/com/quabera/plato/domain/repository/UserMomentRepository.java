package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.moment.Moment;

import java.util.List;

import rx.Observable;

/**
 * Moments of one user: load, load more and refresh.
 */
public interface UserMomentRepository {
    Observable<List<Moment>> loadMoments(String userid);

    /**
     * Pages back from beforeId rather than starting again from the newest.
     */
    Observable<List<Moment>> loadMoreMoments(String userid, String beforeId);

    Observable<List<Moment>> refreshMoments(String userid);
}
