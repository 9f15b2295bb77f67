/*
 * Wraps one RxBus subscription: registerListener subscribes a listener to every posted event of
 * the given class, and unRegisterListener ends it. Only the latest subscription is held, so a
 * second registerListener replaces the reference without unsubscribing the first.
 */
package com.quabera.plato.util.event;

import com.quabera.plato.domain.util.RxBus;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class EventBusHelper<T> {
    private Subscription mSubscription;

    public void registerListener(final Class<T> eventType, final OnEventListener<T> eventListener) {
        final Observable<T> observable = RxBus.getDefault().toObserverable(eventType);
        mSubscription = observable.subscribe(eventListener::onEvent, throwable -> {
            Timber.e(throwable, "failed to get indicator");
        });
    }

    /**
     * Must follow registerListener, because mSubscription starts out null.
     */
    public void unRegisterListener() {
        if (!mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public interface OnEventListener<T> {
        void onEvent(T event);
    }
}
