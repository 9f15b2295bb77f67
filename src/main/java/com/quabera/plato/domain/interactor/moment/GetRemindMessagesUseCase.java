/*
 * Picks the RemindMessageRepository call that produces a list of RemindMessage objects. The choice
 * depends on a load mode and an optional timestamp cursor, both recorded by setInput.
 * buildUseCaseObservable reads them later, so setInput must come first: a null mode makes the
 * switch throw NullPointerException.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.RemindMessage;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.RemindMessageRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetRemindMessagesUseCase extends InjectedUseCase {
    @Inject
    RemindMessageRepository remindMessageRepository;

    private LoadType loadType;
    private String timestamp;

    @Inject
    public GetRemindMessagesUseCase() {
    }

    /**
     * Leaves timestamp unchanged, so a later LOAD_MORE reuses any cursor stored by an earlier
     * two-argument call.
     */
    public void setInput(LoadType loadType) {
        this.loadType = loadType;
    }

    public void setInput(LoadType loadType, String timestamp) {
        this.loadType = loadType;
        this.timestamp = timestamp;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<List<RemindMessage>> result;


        switch (loadType) {
            case LOAD:
                result = remindMessageRepository.loadRemindMessages();
                break;
            case REFRESH:
                result = remindMessageRepository.refreshRemindMessages();
                break;
            case LOAD_MORE:
                // With a null timestamp this case has no break and falls through to default. For
                // example, LOAD_MORE with null emits an empty Observable instead of calling the
                // repository.
                if (timestamp != null) {
                    result = remindMessageRepository.loadMoreRemindMessages(timestamp);
                    break;
                }

            default:
                result = Observable.empty();
                break;
        }

        return result;
    }
}
