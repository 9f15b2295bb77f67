/*
 * Implements the domain moment repository on top of cloud, upload, local, cache and task stores,
 * mapping entities to domain objects on the way out. Publishing first records a task locally and
 * posts a create event. Subscribing then uploads any files, refreshes the task status and posts
 * update events, and it sends the merged content to the cloud once the task reports complete.
 * Favorite lists are read locally, with the cloud consulted when the cache check fails, and cloud
 * results are written back to the local store. Likes and event moments go to the cloud and are
 * mirrored into the local store.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.FavoriteMomentEntityToMomentMapper;
import com.quabera.plato.data.entity.mapper.MomentFileEntityMapper;
import com.quabera.plato.data.entity.mapper.MomentMapper;
import com.quabera.plato.data.entity.mapper.PublishMomentTaskMapper;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper;
import com.quabera.plato.data.entity.moment.FavoriteMomentEntity;
import com.quabera.plato.data.entity.moment.MomentFileEntity;
import com.quabera.plato.data.entity.moment.PublishMomentTaskEntity;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.MomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.MomentLocalDataStore;
import com.quabera.plato.data.repository.datasource.MomentTaskDataStore;
import com.quabera.plato.data.repository.datasource.UCloudDataStore;
import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.bo.moment.PublishMomentContent;
import com.quabera.plato.domain.bo.moment.PublishMomentTask;
import com.quabera.plato.domain.repository.MomentRepository;
import com.quabera.plato.domain.util.MomentUploadingEventPoster;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MomentDataRepository implements MomentRepository {

    @Inject
    MomentCloudDataStore momentCloudDataStore;
    @Inject
    UCloudDataStore uCloudDataStore;
    @Inject
    MomentLocalDataStore momentLocalDataStore;
    @Inject
    CacheDataStore cacheDataStore;
    @Inject
    MomentTaskDataStore momentTaskDataStore;

    @Inject
    MomentMapper momentMapper;
    @Inject
    FavoriteMomentEntityToMomentMapper favoriteMomentEntityToMomentMapper;
    @Inject
    MomentFileEntityMapper momentFileEntityMapper;
    @Inject
    UrlInfoMapper urlInfoMapper;
    @Inject
    PublishMomentTaskMapper publishMomentTaskMapper;

    /**
     * The constructor is empty because every collaborator is field-injected, so none of the fields
     * can be used inside the constructor.
     */
    @Inject
    public MomentDataRepository() {

    }

    @Override
    public Observable publishMoment(PublishMomentContent content) {
        // Files are converted to entities first because the task store persists them together with
        // the task.
        List<MomentFileEntity> momentFileEntityList = momentFileEntityMapper.transform(
                content.getFiles());
        final PublishMomentTaskEntity publishTask = momentTaskDataStore
                .createMomentTask(content, momentFileEntityList);
        // The create event fires as soon as this method is called, while update events fire only
        // when the returned observable is subscribed.
        postPublishEventCreate(publishTask);
        return handlePublishTask(publishTask);
    }

    @Override
    public Observable retryTask(int taskId) {
        // A null result yields an empty observable that completes without uploading or publishing
        // anything.
        final PublishMomentTaskEntity taskEntity = momentTaskDataStore.retryMomentTask(taskId);
        if (taskEntity != null) {
            return handlePublishTask(taskEntity);
        } else {
            return Observable.empty();
        }
    }

    @Override
    public Observable deleteTask(int taskId) {
        return momentTaskDataStore.deleteTask(taskId);
    }

    @Override
    public Observable<List<PublishMomentTask>> getUnFinishedTasks() {
        // Each emitted entity list is converted to domain tasks as a whole.
        return momentTaskDataStore.getUnfinishedTasks()
                .map(entities -> publishMomentTaskMapper.transform(entities));
    }

    final void postPublishEventUpdate(PublishMomentTaskEntity entity) {
        MomentUploadingEventPoster.postUpdate(publishMomentTaskMapper.transform(entity));
    }

    private void postPublishEventCreate(PublishMomentTaskEntity entity) {
        MomentUploadingEventPoster.postCreate(publishMomentTaskMapper.transform(entity));
    }

    private Observable handlePublishTask(PublishMomentTaskEntity taskEntity) {
        // An uploaded file emits its task id, so status refresh and the update event run once per
        // uploaded file. For example, a task with three files emits three ids, and if only the
        // last refresh reports complete, the cloud publish runs once.
        return Observable.just(taskEntity)
                .doOnNext(publishMomentTaskEntity -> postPublishEventUpdate(publishMomentTaskEntity))
                .flatMap(publishMomentTaskEntity -> {
                    // The check uses the files still needing upload, but the task's full file list
                    // is what gets passed to the upload store.
                    if (publishMomentTaskEntity.getFilesNeedUpload().size() > 0) {
                        return uCloudDataStore
                                .handleUploadFile(publishMomentTaskEntity.getFiles())
                                .cast(MomentFileEntity.class)
                                .doOnNext(momentFileEntity -> momentTaskDataStore.updateFileAfterUploaded(momentFileEntity))
                                .map(momentFileEntity -> momentFileEntity.getPublishMomentTask().getId());
                    } else {
                        // With nothing to upload, a single id goes straight to the status refresh.
                        return Observable.just(publishMomentTaskEntity.getId());
                    }
                })
                .map(taskId -> momentTaskDataStore.refreshTaskStatus(taskId))
                .doOnNext(publishMomentTaskEntity -> postPublishEventUpdate(publishMomentTaskEntity))
                .compose(publishTaskToServer())
                .doOnError(throwable -> postPublishEventUpdate(
                        momentTaskDataStore.markMomentTaskAsError(taskEntity.getId())));
    }

    // Publishes the merged content only once the task is complete.
    private Observable.Transformer<PublishMomentTaskEntity, Object> publishTaskToServer() {
        // If no refreshed task is complete, nothing reaches the cloud and the stream completes
        // without items. Otherwise it emits the cloud store's responses.
        return taskObservable -> taskObservable
                .filter(task -> task.isComplete())
                .map(task -> task.getMergedFullContent())
                .flatMap(fullContent -> momentCloudDataStore.publishMoment(fullContent));
    }

    @Override
    public Observable<List<Moment>> loadFavoriteMoments() {
        // The local list is read when this method is called, not when the result is subscribed,
        // and the cache check below is also made at call time.
        Observable<List<FavoriteMomentEntity>> local = Observable.just(
                momentLocalDataStore.loadFavoriteMoments());
        // With an invalid cache, subscribers can receive two lists, local first and then cloud. A
        // cloud error is swallowed, so the local list is still delivered and the stream completes
        // normally.
        boolean cacheValid = cacheDataStore.checkFavoriteMomentCache();
        // Without a valid cache, the local list is followed by the cloud list.
        Observable<List<FavoriteMomentEntity>> observable =
                cacheValid ? local :
                        local.concatWith(
                                loadFavoriteMomentsFromCloud()
                                        .onErrorResumeNext(Observable.empty()));
        return observable.map(
                favoriteMomentEntityList -> favoriteMomentEntityToMomentMapper.transform(
                        favoriteMomentEntityList));
    }

    @Override
    public Observable<List<Moment>>refreshFavoriteMoments()
    {
        // Unlike loadFavoriteMoments, no local list comes first and cloud errors reach the
        // subscriber.
        Observable<List<FavoriteMomentEntity>> observable = loadFavoriteMomentsFromCloud();
        return observable.map(
                favoriteMomentEntityList -> favoriteMomentEntityToMomentMapper.transform(
                        favoriteMomentEntityList));
    }

    @Override
    public Observable<List<Moment>> loadMoreFavoriteMoments(String lastId) {
        // The page after lastId comes from the cloud and is handed to the local store's load-more
        // method before mapping.
        return momentCloudDataStore.getMyFavoriteMomentList(lastId).doOnNext(latestFavoriteMomentEntityList -> {
            momentLocalDataStore.loadMoreFavoriteMoments(latestFavoriteMomentEntityList);
        }).map(
                        favoriteMomentEntityList -> favoriteMomentEntityToMomentMapper.transform(
                                favoriteMomentEntityList));
    }

    private Observable<List<FavoriteMomentEntity>> loadFavoriteMomentsFromCloud() {
        // A null lastId requests the first page. The local store is refreshed before the cache is
        // marked updated, so the cache is updated only after the local write returns.
        return momentCloudDataStore.getMyFavoriteMomentList(null).doOnNext(latestFavoriteMomentEntityList -> {
            momentLocalDataStore.refreshFavoriteMoments(latestFavoriteMomentEntityList);
        }).doOnNext(latestFavoriteMomentEntityList -> {
            cacheDataStore.updateFavoriteMomentCache();
        });
    }

    @Override
    public Observable<Moment> likeMoment(String momentId, boolean isLike) {
        // If the stored moment already has the requested like state, it is returned without a
        // cloud call. For example, a moment stored as liked with isLike true emits the local copy.
        // Otherwise the cloud call runs, the local store records the change, and the moment is
        // read again by the id the local store returns.
        return momentLocalDataStore.getMoment(momentId).flatMap(momentEntity -> {
            if (momentEntity.isLike() == isLike) {
                return Observable.just(momentEntity);
            } else {
                return momentCloudDataStore.likeMoment(momentId, isLike)
                        .flatMap(response -> momentLocalDataStore.likeMoment(momentId, isLike))
                        .flatMap(id -> momentLocalDataStore.getMoment(id));
            }
        }).map(momentEntity -> momentMapper.transform(
                momentEntity));
    }

    @Override
    public Observable<List<Moment>> getMomentsOfEvent(String name, String lastId) {
        // Each fetched page is saved locally before being mapped, so a save that throws ends the
        // stream with an error.
        return momentCloudDataStore.getMomentsOfEvent(name, lastId).doOnNext(latestMomentEntityList -> {
            momentLocalDataStore.saveMoments(latestMomentEntityList);
        }).map(latestMomentEntityList -> momentMapper.transform(
                latestMomentEntityList));
    }

    @Override
    public Observable forwardMoment(String momentId) {
        // The cloud store's observable is returned unchanged, with no local update.
        return momentCloudDataStore.forwardMoment(momentId);
    }
}
