/*
 * Result of loading or refreshing the timeline, with three lists filled independently. All three
 * stay null until set.
 */
package com.quabera.plato.domain.bo.moment;

import com.quabera.plato.domain.bo.User;
import java.util.List;

/**
 * The timeline: moments, moment events and recommended users.
 */
public class Timeline {
    /**
     * A later page comes from TimelineRepository.loadMoreTimelineMoments as a bare List of Moment.
     * Only the first load or a refresh carries events and recommended users.
     */
    private List<Moment> moments;
    private List<MomentEvent> events;
    private List<User> recommendUsers;

    public List<Moment> getMoments() {
        return moments;
    }

    public void setMoments(List<Moment> moments) {
        this.moments = moments;
    }

    public List<MomentEvent> getEvents() {
        return events;
    }

    public void setEvents(List<MomentEvent> events) {
        this.events = events;
    }

    public List<User> getRecommendUsers() {
        return recommendUsers;
    }

    public void setRecommendUsers(List<User> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }
}
