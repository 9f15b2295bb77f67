/*
 * Loads remind messages through GetRemindMessagesUseCase and shows them in IRemindMessageView, for
 * the first load, pull-to-refresh and paging. All three paths share the one use case: each sets
 * its input and then executes it with its own subscriber, and destroy unsubscribes it. A full load
 * or a refresh counts as reading the messages, so the unread count is reset to zero and an update
 * event is posted. setView must come before create, because every subscriber takes
 * mView.context().
 */
package com.quabera.plato.presenter.moment;

import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.bo.moment.RemindMessage;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.moment.GetRemindMessagesUseCase;
import com.quabera.plato.model.mapper.RemindMessageModelMapper;
import com.quabera.plato.model.moment.RemindMessageModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.event.IndicatorEventPoster;
import com.quabera.plato.view.iview.moment.IRemindMessageView;

import java.util.List;

import javax.inject.Inject;

public class RemindMessagePresenter {
  private IRemindMessageView mView;

  @Inject GetRemindMessagesUseCase mGetRemindMessagesUseCase;
  @Inject RemindMessageModelMapper mRemindMessageModelMapper;
  @Inject IUserContext mUserContext;

  @Inject public RemindMessagePresenter() {}

  public void setView(IRemindMessageView view) {
    mView = view;
  }

  public void create() {
    handleLoadMessages();
  }

  public void destroy() {
    mGetRemindMessagesUseCase.unSubscribe();
  }

  private void handleLoadMessages() {
    // Input must be set before execute, since the same use case also serves the refresh and
    // load-more calls.
    mGetRemindMessagesUseCase.setInput(LoadType.LOAD);
    // There is no onError override here, so failures get DefaultSubscriber's own handling and the
    // unread count is left unchanged.
    mGetRemindMessagesUseCase.execute(new DefaultSubscriber<List<RemindMessage>>(mView.context()) {
      @Override
      public void onNext(List<RemindMessage> data) {
        mView.displayRemindMessages(mRemindMessageModelMapper.transform(data));

        // handle remind message count
        mUserContext.saveUnreadRemindMessage(0);
        IndicatorEventPoster.postUserContextUpdated();
      }
    });
  }

  public void handleRefreshMessage() {
    mGetRemindMessagesUseCase.setInput(LoadType.REFRESH);
    mGetRemindMessagesUseCase.execute(new DefaultSubscriber<List<RemindMessage>>(mView.context()) {
      @Override
      public void onNext(List<RemindMessage> data) {
        mView.displayRemindMessages(mRemindMessageModelMapper.transform(data));
        mView.setRefreshing(false);

        // handle remind message count
        mUserContext.saveUnreadRemindMessage(0);
        IndicatorEventPoster.postUserContextUpdated();
      }

      @Override
      protected void onError() {
        // The refresh indicator is stopped on both success and error, so it never stays spinning.
        mView.setRefreshing(false);
      }
    });
  }

  public void handleLoadMoreMessage(RemindMessageModel lastMessage) {
    // Pages by the timestamp of the last message shown. Loading more does not reset the unread
    // count.
    mGetRemindMessagesUseCase.setInput(LoadType.LOAD_MORE, lastMessage.getTimestamp());
    mGetRemindMessagesUseCase.execute(new DefaultSubscriber<List<RemindMessage>>(mView.context(), true) {
      @Override
      public void onNext(List<RemindMessage> data) {
        mView.displayMoreMessage(mRemindMessageModelMapper.transform(data));
      }

      @Override
      protected void onError() {
        mView.finishLoadMore();
      }
    });
  }
}
