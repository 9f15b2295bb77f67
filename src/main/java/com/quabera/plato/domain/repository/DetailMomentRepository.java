/*
 * Contract for the calls behind a single moment's view. Most calls emit the updated Moment, while
 * the two deletions return untyped Observables.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.moment.Moment;

import rx.Observable;

/**
 * One moment in detail: load, like, comment, bookmark and delete it.
 */
public interface DetailMomentRepository {
    Observable<Moment> likeMoment(String momentId, boolean isLike);

    /**
     * The reply target is passed as replayTo, spelled as it stands, and isForward is sent with the
     * comment.
     */
    Observable<Moment> commentMoment(String momentId, String comment, String replayTo, boolean isForward);

    Observable<Moment> loadMoment(String momentId);

    /**
     * This overload also takes an updateTime String that the one-argument version lacks.
     */
    Observable<Moment> loadMoment(String momentId, String updateTime);

    Observable<Moment> refreshMoment(String momentId);

    Observable deleteMoment(String id);

    Observable deleteComment(String momentId, String commentId);

    Observable<Moment> bookmarkMoment(String momentId, boolean bookmark);
}
