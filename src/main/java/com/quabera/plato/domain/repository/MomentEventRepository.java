package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.moment.MomentEvent;

import java.util.List;

import rx.Observable;

/**
 * Moment events (topics): load one, follow or stop following it, list those of a user.
 */
public interface MomentEventRepository {
    /**
     * Looks an event up by name, while follow and stop-follow take its id.
     */
    Observable<MomentEvent> getMomentEvent(String name);

    Observable followEvent(String momentEventId);

    Observable stopFollowEvent(String momentEventId);

    Observable<List<MomentEvent>> getUserMomentEvents(String userId);
}
