/*
 * Serves moment details from a local cache backed by a cloud store, as RxJava Observables of
 * domain Moment objects. Reads try the local store first and fall back to the cloud through
 * handleLoadMomentFromCloud, which saves what it fetches. Like, comment and bookmark changes go to
 * the cloud first and then update the local copy, and MapToMoment turns the resulting entity into
 * a Moment.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.DetailMomentEntityToMomentMapper;
import com.quabera.plato.data.entity.moment.DetailMomentEntity;
import com.quabera.plato.data.repository.datasource.DetailMomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.DetailMomentLocalDataStore;
import com.quabera.plato.data.repository.datasource.MomentLocalDataStore;
import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class DetailMomentDataRepository implements DetailMomentRepository {

    /**
     * Set by field injection after the no-arg constructor runs, so the stores and the mapper are
     * null until the injector has filled them.
     */
    @Inject
    MomentLocalDataStore momentLocalDataStore;

    @Inject
    DetailMomentCloudDataStore detailMomentCloudDataStore;
    @Inject
    DetailMomentLocalDataStore detailMomentLocalDataStore;

    @Inject
    DetailMomentEntityToMomentMapper detailMomentEntityToMomentMapper;

    @Inject
    public DetailMomentDataRepository() {
    }

    @Override
    public Observable<Moment> likeMoment(final String momentId, final boolean isLike) {
        Observable<DetailMomentEntity> observable = detailMomentLocalDataStore.getMoment(momentId)
                .flatMap(momentEntity -> {
                    // Cache miss: likes the moment in the cloud, then fetches and caches it there.
                    if (momentEntity == null) {
                        return detailMomentCloudDataStore.likeMoment(momentId, isLike)
                                .flatMap(s -> handleLoadMomentFromCloud(momentId));
                    }
                    // If the cached moment is already in the wanted state (for example, liked and
                    // isLike is true), the cached entity is returned with no network request.
                    if (momentEntity.getMoment().isLike() == isLike) {
                        return Observable.just(momentEntity);
                    } else {
                        // The value emitted by the local like update is used as the id to reread
                        // the moment, so the result shows the stored state after the change.
                        return detailMomentCloudDataStore.likeMoment(momentId, isLike)
                                .flatMap(s -> momentLocalDataStore.likeMoment(momentId, isLike))
                                .flatMap(id -> detailMomentLocalDataStore.getMoment(id));
                    }
                });


        // A null local entity falls back to the cloud, as loadMoment does.
        return observable.map(momentEntity -> detailMomentEntityToMomentMapper.transform(momentEntity));
    }

    @Override
    public Observable<Moment> commentMoment(final String momentId, String comment, final String replayTo,
                                            boolean isForward) {
        // The cloud must accept the comment before it is added to the cached moment; a cloud error
        // skips the local update.
        return detailMomentCloudDataStore.commentMoment(momentId, comment, replayTo, isForward)
                .flatMap(commentEntity -> detailMomentLocalDataStore.addComment(momentId, commentEntity))
                .map(new MapToMoment());
    }


    @Override
    public Observable<Moment> loadMoment(String momentId) {
        return loadMoment(momentId, null);
    }

    @Override
    public Observable<Moment> loadMoment(String momentId, String updateTime) {

        return detailMomentLocalDataStore.getMoment(momentId)
                .flatMap(localEntity -> {
                    if (localEntity == null) {
                        return handleLoadMomentFromCloud(momentId);
                    }
                    // Resyncs only when the caller's time is strictly newer. For example,
                    // updateTime "200" against a cached "150" resyncs, while equal times or a null
                    // on either side keep the cached copy alone.
                    if (momentNeedResync(updateTime, localEntity.getUpdateTime())) {
                        // Emits the cached moment first and then the cloud copy, so a subscriber
                        // may get two Moments. A cloud failure becomes an empty completion, which
                        // leaves the cached moment as the only result.
                        return Observable.just(localEntity).concatWith(handleLoadMomentFromCloud(momentId)
                                .onErrorResumeNext(Observable.<DetailMomentEntity>empty()));
                    } else {
                        return Observable.just(localEntity);
                    }
                })
                .map(new MapToMoment());
    }

    @Override
    public Observable<Moment> refreshMoment(String momentId) {
        return handleLoadMomentFromCloud(momentId)
                .map(new MapToMoment());
    }

    @Override
    public Observable deleteMoment(String id) {
        return detailMomentCloudDataStore.deleteMoment(id);
    }

    @Override
    public Observable deleteComment(String momentId, String commentId) {
        // The local comment is removed only after the cloud emits, once for each item it emits. A
        // cloud error or an empty stream leaves the local copy unchanged.
        return detailMomentCloudDataStore.deleteComment(commentId)
                .doOnNext(o -> detailMomentLocalDataStore.deleteComment(momentId, commentId));
    }

    @Override
    public Observable<Moment> bookmarkMoment(String momentId, boolean bookmark) {
        return detailMomentCloudDataStore.bookmarkMoment(momentId, bookmark)
                .flatMap(aLong -> detailMomentLocalDataStore.bookmarkMoment(momentId, bookmark))
                .map(new MapToMoment());
    }


    private Observable<DetailMomentEntity> handleLoadMomentFromCloud(String momentId) {
        return detailMomentCloudDataStore.getMoment(momentId)
                .doOnNext(detailMomentEntity -> {
                    detailMomentLocalDataStore.saveMoment(detailMomentEntity);
                });
    }


    private boolean momentNeedResync(String cloudUpdateTimeString, String localUpdateTimeString) {
        if (cloudUpdateTimeString == null || localUpdateTimeString == null) {
            return false;
        }

        // Both strings must parse as decimal longs; a non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        long cloudUpdateTime = Long.valueOf(cloudUpdateTimeString);
        long localUpdateTime = Long.valueOf(localUpdateTimeString);

        return cloudUpdateTime > localUpdateTime;
    }

    class MapToMoment implements Func1<DetailMomentEntity, Moment> {
        @Override
        public Moment call(DetailMomentEntity detailMomentEntity) {
            return detailMomentEntityToMomentMapper.transform(detailMomentEntity);
        }
    }
}
