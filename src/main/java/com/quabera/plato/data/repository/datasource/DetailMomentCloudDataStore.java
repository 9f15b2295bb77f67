/*
 * Wraps the remote moment API for one moment at a time. Each method makes a single MomentService
 * call and maps its response, so callers get an Observable of either a PlatoResponse or an entity
 * built by an injected mapper. Boolean flags become the string codes the API takes. The injected
 * fields must be set before any method is called, because every method dereferences momentService
 * directly.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.entity.moment.DetailMomentEntity;
import com.quabera.plato.data.entity.moment.MomentCommentEntity;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.response.NoDataResponseFunc;
import com.quabera.plato.data.net.response.PlatoResponse;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.net.response.json.MomentCommentJson;
import com.quabera.plato.data.net.response.json.MomentJson;
import com.quabera.plato.data.net.response.json.mapper.DetailMomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentCommentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class DetailMomentCloudDataStore {

    @Inject
    MomentService momentService;
    @Inject
    MomentCommentEntityMapper momentCommentEntityMapper;
    @Inject
    MomentEventEntityMapper momentEventEntityMapper;
    @Inject
    DetailMomentEntityMapper detailMomentEntityMapper;

    @Inject
    public DetailMomentCloudDataStore() {
    }

    public Observable<PlatoResponse> likeMoment(String id, boolean like) {
        // A true like sends "1" and a false like sends "-1"; the id is passed unchanged in both
        // cases.
        return momentService.likeMoment(id, like ? "1" : "-1")
                .map(new NoDataResponseFunc());
    }

    public Observable<PlatoResponse> bookmarkMoment(String id, boolean bookmark) {
        // Bookmarking and unbookmarking call two different endpoints with the same arguments: a
        // fixed "1" first, then the moment id. Both results go through NoDataResponseFunc, so
        // callers see the same response type either way.
        return bookmark ? momentService.bookmarkMoment("1", id)
                .map(new NoDataResponseFunc()) :
                momentService.unbookmarkMoment("1", id)
                        .map(new NoDataResponseFunc());
    }

    public Observable<MomentCommentEntity> commentMoment(String id, String content,
            String replyUserId, boolean forward) {
        // A true forward sends "1" and a false forward sends "2". The response is unwrapped by
        // ResponseFunc into a MomentCommentJson and then converted by momentCommentEntityMapper,
        // so the caller receives the new comment as an entity.
        return momentService.commentMoment(id, content, replyUserId, forward ? "1" : "2")
                .map(new ResponseFunc<MomentCommentJson>())
                .map(momentCommentJson -> momentCommentEntityMapper.transform(momentCommentJson));
    }

    public Observable<DetailMomentEntity> getMoment(String momentId) {
        Timber.d("load moment from cloud");
        // The unwrapped MomentJson goes through detailMomentEntityMapper, so the emitted
        // DetailMomentEntity has the mapper's shape rather than the raw JSON.
        return momentService.getMomentDetail(momentId)
                .map(new ResponseFunc<MomentJson>())
                .map(momentJson -> detailMomentEntityMapper.transform(momentJson));
    }

    public Observable deleteMoment(String id) {
        return momentService.deleteMoment(id).map(new NoDataResponseFunc());
    }

    public Observable<PlatoResponse> deleteComment(String commentId) {
        return momentService.deleteMomentComment(commentId)
                .map(new NoDataResponseFunc());
    }
}
