package com.quabera.plato.domain.interactor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Base for use cases: subclasses build an Observable, and this class runs it on the worker
 * scheduler and delivers results on the ui scheduler.
 */
public abstract class InjectedUseCase<T> {

    @Inject @Named("ui") protected Scheduler uiThread;
    @Inject @Named("worker") protected Scheduler workerThread;

    /**
     * Starts as an empty subscription, so unSubscribe() before any execute() does nothing and
     * needs no null check.
     */
    private Subscription subscription = Subscriptions.empty();

    /**
     * Builds an {@link rx.Observable} which will be used when executing the
     * current {@link InjectedUseCase}.
     */
    protected abstract Observable<T> buildUseCaseObservable();

    /**
     * Executes the current use case.
     *
     * @param useCaseSubscriber The guy who will be listen to the observable build
     * with {@link #buildUseCaseObservable()}.
     */
    @SuppressWarnings("unchecked")
    public void execute(Subscriber<T> useCaseSubscriber) {
        // Each call replaces the stored subscription. An earlier one still running is no longer
        // tracked and is not cancelled here.
        this.subscription = this.buildUseCaseObservable()
            .subscribeOn(this.workerThread)
            .observeOn(this.uiThread)
            .subscribe(useCaseSubscriber);
    }

    /**
     * Unsubscribes from current {@link rx.Subscription}.
     */
    public void unSubscribe() {
        // The check keeps repeated calls harmless once the subscription has ended.
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }
}
