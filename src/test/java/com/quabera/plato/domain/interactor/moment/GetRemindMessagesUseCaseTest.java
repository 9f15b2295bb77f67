/*
 * Tests LOAD_MORE in GetRemindMessagesUseCase without a server. The use case's repository field is
 * replaced by an anonymous repository that records every call in mCalls. Each test sets the input,
 * subscribes a TestSubscriber directly to buildUseCaseObservable(), and checks both what was
 * emitted and which repository calls were made.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.RemindMessage;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.RemindMessageRepository;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;

/**
 * LOAD_MORE asks the repository for the messages before the given timestamp, and without a
 * timestamp completes at once with nothing, leaving the repository alone.
 */
public class GetRemindMessagesUseCaseTest {

    /**
     * Repository calls in order, as "load", "refresh", "more:<timestamp>" or "delete:<id>".
     */
    private final List<String> mCalls = new ArrayList<>();
    private GetRemindMessagesUseCase mUseCase;

    @Before
    public void setUp() {
        mUseCase = new GetRemindMessagesUseCase();
        // The field is assigned directly, so no injection is needed to run the use case.
        mUseCase.remindMessageRepository = new RemindMessageRepository() {
            @Override
            public Observable<List<RemindMessage>> loadMoreRemindMessages(String timestamp) {
                mCalls.add("more:" + timestamp);
                RemindMessage message = new RemindMessage();
                // The timestamp is echoed into the single message, so the test can see which value
                // reached the repository.
                message.setTimestamp(timestamp);
                return Observable.just(Collections.singletonList(message));
            }

            @Override
            public Observable<List<RemindMessage>> loadRemindMessages() {
                mCalls.add("load");
                return Observable.just(Collections.<RemindMessage>emptyList());
            }

            @Override
            public Observable<List<RemindMessage>> refreshRemindMessages() {
                mCalls.add("refresh");
                return Observable.just(Collections.<RemindMessage>emptyList());
            }

            @Override
            public Observable deleteRemindMessage(String id) {
                mCalls.add("delete:" + id);
                return Observable.empty();
            }
        };
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loadMoreWithoutTimestampCompletesEmptyWithoutAskingRepository() {
        // LOAD_MORE is set without a timestamp.
        mUseCase.setInput(LoadType.LOAD_MORE);
        TestSubscriber<Object> subscriber = new TestSubscriber<>();

        mUseCase.buildUseCaseObservable().subscribe(subscriber);

        subscriber.assertNoErrors();
        subscriber.assertNoValues();
        subscriber.assertCompleted();
        // An empty list shows that no repository method was called, not even load or refresh.
        assertEquals(Collections.emptyList(), mCalls);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loadMoreWithTimestampAsksRepositoryForOlderMessages() {
        mUseCase.setInput(LoadType.LOAD_MORE, "1466000000");
        TestSubscriber<List<RemindMessage>> subscriber = new TestSubscriber<>();

        mUseCase.buildUseCaseObservable().subscribe(subscriber);

        subscriber.assertNoErrors();
        subscriber.assertValueCount(1);
        // The first message of the one emitted list carries the timestamp that was passed in.
        assertEquals("1466000000", subscriber.getOnNextEvents().get(0).get(0).getTimestamp());
        // Exactly one call, loadMore with the given timestamp, and no load or refresh beside it.
        assertEquals(Collections.singletonList("more:1466000000"), mCalls);
    }
}
