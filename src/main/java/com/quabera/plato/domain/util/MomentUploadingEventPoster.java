/*
 * Static helpers that wrap a task in a MomentUploadingEvent with the matching action and post it
 * on the default RxBus, so subscribers use getAction() to tell creates, updates and deletes apart.
 */
package com.quabera.plato.domain.util;

import com.quabera.plato.domain.bo.moment.PublishMomentTask;

public class MomentUploadingEventPoster {
    public static void postUpdate(PublishMomentTask task) {
        RxBus.getDefault().post(new MomentUploadingEvent(MomentUploadingEvent.Action.Update, task));
    }

    public static void postCreate(PublishMomentTask task) {
        RxBus.getDefault().post(new MomentUploadingEvent(MomentUploadingEvent.Action.Create, task));
    }

    public static void postDelete(PublishMomentTask task) {
        RxBus.getDefault().post(new MomentUploadingEvent(MomentUploadingEvent.Action.Delete, task));
    }
}
