/*
 * Deletes a remind message through RemindMessageRepository. The key stored by setInput is read
 * only when buildUseCaseObservable runs, so it stays null if setInput was skipped.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.RemindMessageRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeleteRemindMessageUseCase extends InjectedUseCase {

    @Inject
    RemindMessageRepository remindMessageRepository;

    private String key;

    @Inject
    public DeleteRemindMessageUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return remindMessageRepository.deleteRemindMessage(this.key);
    }

    public void setInput(String key) {
        this.key = key;
    }
}
