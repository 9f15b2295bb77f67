/*
 * Shows unfinished publish tasks and keeps them in step with upload progress. create loads the
 * task list once. resume subscribes to MomentUploadingEvent on the RxBus and pause drops that
 * subscription, so progress updates reach the view only between those two calls. destroy
 * unsubscribes both use cases. setView must come before create, because the subscribers use
 * mView.context().
 */
package com.quabera.plato.presenter.moment;

import com.quabera.plato.domain.bo.moment.PublishMomentTask;
import com.quabera.plato.domain.interactor.moment.DeletePublishTaskUseCase;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase;
import com.quabera.plato.domain.util.MomentUploadingEvent;
import com.quabera.plato.domain.util.RxBus;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.moment.IMomentUploadingTasksView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class MomentUploadingTasksPresenter {
  @Inject
  GetUnfinishedTaskUseCase mGetUnfinishedTaskUseCase;
  @Inject
  DeletePublishTaskUseCase mDeletePublishTaskUseCase;

  private Subscription mRxSubscription;
  private IMomentUploadingTasksView mView;

  @Inject
  public MomentUploadingTasksPresenter() {

  }

  public void setView(IMomentUploadingTasksView view) {
    this.mView = view;
  }

  public void create() {
    mGetUnfinishedTaskUseCase.execute(new DefaultSubscriber<List<PublishMomentTask>>(mView.context()) {
      @Override
      public void onNext(List<PublishMomentTask> data) {
        mView.displayTasks(data);
      }
    });
  }

  public void resume() {
    initEventBus();
  }

  public void pause() {
    releaseEventBus();
  }

  public void destroy() {
    mGetUnfinishedTaskUseCase.unSubscribe();
    mDeletePublishTaskUseCase.unSubscribe();
  }

  private void initEventBus() {
    // Under RxJava's rules, an error ends this subscription, so no more updates arrive until the
    // next resume subscribes again.
    mRxSubscription = RxBus.getDefault().toObserverable(MomentUploadingEvent.class).subscribe(event -> {
      switch (event.getAction()) {
        case Update:
          mView.updateUploadTask(event.getTask());
          // A task is updated first and then removed once it is complete; for example, completion
          // 100 triggers both calls, while 99 only updates the row.
          if (event.getTask().getCompletion() >= 100) {
            mView.removeUploadTask(event.getTask());
          }
          break;
      }
    }, throwable -> {
      Timber.e(throwable, "failed to get indicator");
    });
  }

  private void releaseEventBus() {
    // Depends on initEventBus having run, since mRxSubscription is only assigned there; pause must
    // therefore follow resume.
    if (!mRxSubscription.isUnsubscribed()) {
      mRxSubscription.unsubscribe();
    }
  }

  public void handleDeleteTask(PublishMomentTask task) {
    // The input must be set before execute so that the use case acts on this task; the row is
    // removed only when onNext reports success.
    mDeletePublishTaskUseCase.setInput(task);
    mDeletePublishTaskUseCase.execute(new DefaultSubscriber(mView.context()) {
      @Override
      public void onNext(Object data) {
        mView.removeUploadTask(task);
      }
    });
  }
}
