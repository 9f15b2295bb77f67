/*
 * Posts a comment on a moment and yields the resulting Moment: setInput records the moment id, the
 * comment text, the replayTo value and the isForward flag, and buildUseCaseObservable forwards all
 * four in that order to the injected DetailMomentRepository.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class CommentMomentUseCase extends InjectedUseCase {

    @Inject
    DetailMomentRepository detailMomentRepository;

    private String momentId;

    private String comment;

    private String replayTo;

    private boolean isForward;

    @Inject
    public CommentMomentUseCase() {
    }

    /**
     * The order of the arguments matters: momentId, comment and replayTo are all strings, so
     * swapping them still compiles but sends the wrong values.
     */
    public void setInput(String momentId, String comment, String replayTo, boolean isForward) {
        this.momentId = momentId;
        this.comment = comment;
        this.replayTo = replayTo;
        this.isForward = isForward;
    }

    @Override
    protected Observable<Moment> buildUseCaseObservable() {
        // The order here must match the repository method's parameters; fields that were never set
        // arrive as null, or false for isForward.
        return detailMomentRepository.commentMoment(momentId, comment, replayTo, isForward);
    }

}
