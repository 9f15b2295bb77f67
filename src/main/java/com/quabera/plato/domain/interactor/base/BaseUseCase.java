package com.quabera.plato.domain.interactor.base;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a UseCase that returns an instance of Observable.
 * 单元Observable
 */
public abstract class BaseUseCase<T> {

    private UseCaseConfig useCaseConfig;

    /**
     * 订阅器，用于取消订阅
     */
    private Subscription subscription = Subscriptions.empty();

    /**
     * Constructor
     *
     * @param useCaseConfig 配置，这里面包含了订阅所在线程和事件在那个线程处理
     */
    public BaseUseCase(UseCaseConfig useCaseConfig) {
        this.useCaseConfig = useCaseConfig;
    }

    /**
     * Builds an {@link rx.Observable} which will be used when executing the current {@link BaseUseCase}.
     */
    protected abstract Observable<T> buildUseCaseObservable();

    /**
     * Executes the current use case.
     *
     * @param UseCaseSubscriber The guy who will be listen to the observable build with
     *                       {@link #buildUseCaseObservable()}.
     */
    @SuppressWarnings("unchecked")
    public void execute(Subscriber<T> UseCaseSubscriber) {
        // Each call replaces the stored subscription without unsubscribing the previous one, so
        // only the latest execution can be cancelled through unSubscribe. The observable is
        // rebuilt on every call, so inputs set before execute are read at that moment.
        this.subscription = this.buildUseCaseObservable()
                .subscribeOn(useCaseConfig.getWorkScheduler())   //订阅所在的线程
                .observeOn(useCaseConfig.getUiScheduler())       //事件处理所在的线程
                .subscribe(UseCaseSubscriber);
    }

    /**
     * Unsubscribes from current {@link rx.Subscription}.
     * 解触（取消订阅）
     */
    public void unSubscribe() {
        // Starts as Subscriptions.empty(), so calling this before any execute is a no-op rather
        // than a null dereference.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
