package com.quabera.plato.domain.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Process-wide event bus on RxJava: post() hands an event to every current subscriber, on the
 * posting thread; toObserverable() gives the events of one type. Events posted while nobody
 * listens are lost.
 */
public class RxBus {

    /**
     * Volatile so a thread that skips the lock still sees a fully built bus.
     */
    private static volatile RxBus sDefaultInstance;

    private final Subject<Object, Object> mBus;

    /**
     * A bus made here is separate from getDefault's; events do not cross between them.
     */
    public RxBus() {
        // Serialized, so events posted from several threads at once reach subscribers one by one.
        mBus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        if (sDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (sDefaultInstance == null) {
                    sDefaultInstance = new RxBus();
                }
            }
        }
        return sDefaultInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * ofType filters with instanceof, so subscribers to a type also get its subclasses.
     */
    public <T> Observable<T> toObserverable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
