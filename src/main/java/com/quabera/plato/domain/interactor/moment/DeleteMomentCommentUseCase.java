/*
 * Deletes one comment from a moment through DetailMomentRepository, returning the repository's
 * Observable for the two ids stored by setInput.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeleteMomentCommentUseCase extends InjectedUseCase {

    @Inject
    DetailMomentRepository detailMomentRepository;

    private String momentId;
    private String commentId;

    @Inject
    public DeleteMomentCommentUseCase() {
    }

    /**
     * Must be called before the Observable is built, because buildUseCaseObservable reads whatever
     * ids are stored at that time; they are null if this was never called.
     */
    public void setInput(String momentId, String commentId) {
        this.momentId = momentId;
        this.commentId = commentId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return detailMomentRepository.deleteComment(this.momentId, this.commentId);
    }
}
