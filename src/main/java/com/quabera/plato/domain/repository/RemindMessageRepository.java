/*
 * Contract for the notification list, with a first load, a refresh, paging by timestamp and
 * deletion by id.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.moment.RemindMessage;

import java.util.List;

import rx.Observable;

/**
 * Remind messages (notifications): load, refresh, load more and delete.
 */
public interface RemindMessageRepository {
    /**
     * Pages by the String timestamp that each RemindMessage carries.
     */
    Observable<List<RemindMessage>> loadMoreRemindMessages(String timestamp);

    Observable<List<RemindMessage>> loadRemindMessages();

    Observable<List<RemindMessage>> refreshRemindMessages();

    Observable deleteRemindMessage(String id);
}
