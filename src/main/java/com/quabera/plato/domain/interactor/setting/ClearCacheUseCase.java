package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

/**
 * Runs the cache clearing action the view hands in, on the worker thread, then emits one item
 * and completes; an exception thrown by the action is delivered as the error.
 */
public class ClearCacheUseCase extends InjectedUseCase {

    private Action0 clearAction;

    @Inject
    public ClearCacheUseCase() {
        super();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Captured when the Observable is built, so a later setInput does not change an Observable
        // already built.
        final Action0 action = clearAction;
        return Observable.create(subscriber -> {
            try {
                // If setInput was never called, action is null and the call throws a
                // NullPointerException, which is caught and sent as the error.
                action.call();
            } catch (Throwable e) {
                subscriber.onError(e);
                // The return stops onNext and onCompleted from running after onError.
                return;
            }
            subscriber.onNext(Boolean.TRUE);
            subscriber.onCompleted();
        });
    }

    public void setInput(Action0 clearAction) {
        this.clearAction = clearAction;
    }
}
