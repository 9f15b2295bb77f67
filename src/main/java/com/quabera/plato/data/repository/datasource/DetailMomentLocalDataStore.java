/*
 * Keeps moment detail data in the local database through two DAOs and returns results wrapped in
 * Observable.just. The update methods load a DetailMomentEntity, change it, write it back with
 * createOrUpdate and then query it again. As a result, the caller gets what the database now holds
 * rather than the object that was edited. All DAO work runs on the calling thread before the
 * Observable is built.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.DetailMomentEntityDao;
import com.quabera.plato.data.database.dao.MomentEntityDao;
import com.quabera.plato.data.entity.moment.DetailMomentEntity;
import com.quabera.plato.data.entity.moment.MomentCommentEntity;
import com.quabera.plato.data.entity.moment.MomentEntity;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class DetailMomentLocalDataStore {

    @Inject
    DetailMomentEntityDao detailMomentEntityDao;
    @Inject
    MomentEntityDao momentEntityDao;

    @Inject
    public DetailMomentLocalDataStore() {
    }

    public Observable<DetailMomentEntity> saveMoment(DetailMomentEntity moment) {
        detailMomentEntityDao.createOrUpdate(moment);
        // Re-querying by moment id returns the row as stored, not the argument object.
        return Observable.just(detailMomentEntityDao.query(moment.getMomentId()));
    }

    public Observable<DetailMomentEntity> getMoment(String momentId) {
        Timber.d("load moment from cloud");
        return Observable.just(detailMomentEntityDao.query(momentId));
    }

    public Observable<DetailMomentEntity> addComment(String momentId, MomentCommentEntity comment) {
        // The moment must already be stored locally, because the queried entity is dereferenced
        // with no null check.
        DetailMomentEntity detailEntity = detailMomentEntityDao.query(momentId);
        // The nested moment's comment total and the comment list change together, so a single
        // createOrUpdate writes both.
        detailEntity.getMoment().increaseCommentTotal();
        detailEntity.addComment(comment);
        detailMomentEntityDao.createOrUpdate(detailEntity);
        return Observable.just(detailMomentEntityDao.query(momentId));
    }

    public void deleteComment(String momentId, String commentId) {
        // Here the total is changed on the MomentEntity through momentEntityDao, while the comment
        // row is removed through detailMomentEntityDao. These are two separate writes, and the
        // count is saved first; nothing is returned to signal completion.
        MomentEntity moment = momentEntityDao.queryById(momentId);
        moment.decreaseCommentTotal();
        momentEntityDao.createOrUpdate(moment);
        detailMomentEntityDao.deleteComment(momentId, commentId);
    }

    public Observable<DetailMomentEntity> bookmarkMoment(String momentId, boolean bookmark) {
        DetailMomentEntity moment = detailMomentEntityDao.query(momentId);
        // Only the nested moment's bookmark flag changes, and the whole detail entity is then
        // written back.
        moment.getMoment().setBookmark(bookmark);
        detailMomentEntityDao.createOrUpdate(moment);
        return Observable.just(detailMomentEntityDao.query(momentId));
    }
}
