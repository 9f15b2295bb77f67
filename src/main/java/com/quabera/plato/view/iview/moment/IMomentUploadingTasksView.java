/*
 * Declares a view over PublishMomentTask items: the full list through displayTasks, plus updating
 * or removing single tasks.
 */
package com.quabera.plato.view.iview.moment;

import android.content.Context;

import com.quabera.plato.domain.bo.moment.PublishMomentTask;

import java.util.List;

public interface IMomentUploadingTasksView {

    Context context();

    void updateUploadTask(PublishMomentTask task);

    void removeUploadTask(PublishMomentTask task);

    void displayTasks(List<PublishMomentTask> tasks);

}
