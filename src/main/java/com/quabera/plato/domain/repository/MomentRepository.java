/*
 * Contract for publish tasks and moment lists, each returning an rx Observable. Publish tasks are
 * addressed by the int id that PublishMomentTask carries. Favourite lists page with a lastId.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.bo.moment.PublishMomentContent;
import com.quabera.plato.domain.bo.moment.PublishMomentTask;

import java.util.List;

import rx.Observable;

/**
 * Publishing moments in the background, favourite moments, likes, forwards and moments of an event.
 */
public interface MomentRepository {
    /**
     * Returns an untyped Observable; progress is read back through getUnFinishedTasks.
     */
    Observable publishMoment(PublishMomentContent content);

    Observable retryTask(int taskId);

    Observable deleteTask(int taskId);

    Observable<List<PublishMomentTask>> getUnFinishedTasks();

    Observable<List<Moment>> loadFavoriteMoments();

    Observable<List<Moment>> refreshFavoriteMoments();

    /**
     * Paging is keyed by the id of the last moment already shown.
     */
    Observable<List<Moment>> loadMoreFavoriteMoments(String lastId);

    /**
     * Same signature as DetailMomentRepository.likeMoment.
     */
    Observable<Moment> likeMoment(String momentId, boolean isLike);

    Observable<List<Moment>> getMomentsOfEvent(String name, String lastId);

    Observable forwardMoment(String momentId);
}
