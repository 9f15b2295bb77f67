package com.quabera.plato.domain.interactor;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Older base for use cases that get their result scheduler through the constructor: the
 * Observable is built and run on the io scheduler, and results arrive on the given scheduler.
 */
public abstract class UseCase {

    private final Scheduler postExecutionThread;

    /**
     * Starts as Subscriptions.empty() so the field is never null and unSubscribe can run before
     * execute.
     */
    private Subscription subscription = Subscriptions.empty();

    protected UseCase(Scheduler postExecutionThread) {
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Builds an {@link rx.Observable} which will be used when executing the current {@link UseCase}.
     */
    protected abstract Observable buildUseCaseObservable();

    /**
     * Executes the current use case.
     *
     * @param useCaseSubscriber The guy who will be listen to the observable build
     * with {@link #buildUseCaseObservable()}.
     */
    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber) {
        // subscribeOn puts the building work on io, and observeOn moves the callbacks to the
        // scheduler given to the constructor.
        this.subscription = this.buildUseCaseObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(this.postExecutionThread)
            .subscribe(useCaseSubscriber);
    }

    /**
     * Unsubscribes from current {@link rx.Subscription}.
     */
    public void unSubscribe() {
        // The check skips unsubscribing a subscription that is already unsubscribed.
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }
}
