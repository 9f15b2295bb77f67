/*
 * Carries one timeline answer as three lists, with no table mapping. Each list stays null until it
 * is set, so readers must check for null before looping.
 */
package com.quabera.plato.data.entity.moment;

import java.util.List;

/**
 * One timeline answer: moments, events and recommended users.
 */
public class TimelineEntity {

    private List<TimelineMomentEntity> moments;

    private List<MomentEventEntity> events;

    /**
     * Any of the three lists may be null or empty; nothing here fills in defaults.
     */
    private List<RecommendUserEntity> users;

    public TimelineEntity() {
    }

    public List<TimelineMomentEntity> getMoments() {
        return moments;
    }

    public void setMoments(List<TimelineMomentEntity> moments) {
        this.moments = moments;
    }

    public List<MomentEventEntity> getEvents() {
        return events;
    }

    public void setEvents(List<MomentEventEntity> events) {
        this.events = events;
    }

    public List<RecommendUserEntity> getUsers() {
        return users;
    }

    public void setUsers(List<RecommendUserEntity> users) {
        this.users = users;
    }
}
