/*
 * Pairs a PublishMomentTask with a Create, Update or Delete action so one object carries an upload
 * change; both fields are mutable and may be replaced after construction.
 */
package com.quabera.plato.domain.util;

import com.quabera.plato.domain.bo.moment.PublishMomentTask;

public class MomentUploadingEvent {
    private Action       action;
    private PublishMomentTask task;

    public MomentUploadingEvent(Action action, PublishMomentTask task) {
        this.action = action;
        this.task = task;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public PublishMomentTask getTask() {
        return task;
    }

    public void setTask(PublishMomentTask task) {
        this.task = task;
    }

    /**
     * Kinds of change the event reports to subscribers.
     */
    public enum Action {
        Create, Update, Delete
    }
}
