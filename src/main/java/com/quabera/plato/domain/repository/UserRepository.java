/*
 * Looks up users, either the current one or any one by id, and sends report and favourite actions,
 * all as RxJava Observables. report and addFavorite return raw, untyped Observables.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.ReportContent;
import com.quabera.plato.domain.bo.User;

import rx.Observable;

/**
 * Users: the current one, others by id, reports and favourites.
 */
public interface UserRepository {
    Observable<User> getCurrentUser(boolean forceRefresh);

    Observable<User> getUser(String userid, boolean forceRefresh);

    Observable<User> getUserLoad(String userid, boolean checkCache);

    Observable report(ReportContent reportContent);

    Observable addFavorite(String targetType, String targetId);
}
