/*
 * Loads the user's favorite moments into the view and sends a tapped moment either back to the
 * calling screen or on to a detail screen. create reads the select-mode flag and starts the first
 * load. Refresh and load-more reuse the same use case with a different LoadType input. Every
 * result is mapped by MomentModelMapper before it reaches the view. setView must be called before
 * create, because each subscriber takes mView.context().
 */
package com.quabera.plato.presenter.moment;

import android.app.Activity;
import android.content.Intent;

import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.moment.GetFavoriteMomentListUseCase;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.activity.moment.MomentDetailActivity;
import com.quabera.plato.view.iview.moment.IMyFavoriteMomentsView;

import java.util.List;

import javax.inject.Inject;

public class MyFavoriteMomentsPresenter {
  @Inject
  Activity mActivity;
  @Inject
  GetFavoriteMomentListUseCase mGetFavoriteMomentListUseCase;
  @Inject
  MomentModelMapper mMomentModelMapper;

  private IMyFavoriteMomentsView mView;
  private boolean mIsSelectMode;

  @Inject
  public MyFavoriteMomentsPresenter() {

  }

  public void setView(IMyFavoriteMomentsView view) {
    this.mView = view;
  }

  public void create(Intent intent) {
    // If the extra is missing, this defaults to false, so clicks open the detail screen instead of
    // returning a result.
    mIsSelectMode = intent.getBooleanExtra("is_select_mode", false);
    handleLoadMoments();
  }

  public void handleMomentClick(MomentModel momentModel) {
    // In select mode, the moment goes back under the key "moment" with RESULT_OK and this activity
    // finishes, so the caller receives it in its activity result.
    if (mIsSelectMode) {
      Intent intent = new Intent();
      intent.putExtra("moment", momentModel);
      mActivity.setResult(Activity.RESULT_OK, intent);
      mActivity.finish();
    } else {
      Intent intent = new Intent(mActivity, MomentDetailActivity.class);
      intent.putExtra("moment", momentModel);
      mActivity.startActivity(intent);
    }
  }

  public void handleMomentRefresh() {
    // The use case instance is shared by all three loads, so the input set here replaces whatever
    // an earlier call set.
    mGetFavoriteMomentListUseCase.setInput(LoadType.REFRESH);
    mGetFavoriteMomentListUseCase.execute(new DefaultSubscriber<List<Moment>>(mView.context()) {
      @Override
      public void onNext(List<Moment> data) {
        mView.refreshMoments(mMomentModelMapper.transform(data));
      }

      @Override
      protected void onError() {
        mView.setRefreshFinished();
      }
    });
  }

  private void handleLoadMoments() {
    mGetFavoriteMomentListUseCase.setInput(LoadType.LOAD);
    // No onError override here, so a failed first load is handled by DefaultSubscriber alone.
    mGetFavoriteMomentListUseCase.execute(new DefaultSubscriber<List<Moment>>(mView.context()) {
      @Override
      public void onNext(List<Moment> data) {
        mView.displayMoments(mMomentModelMapper.transform(data));
      }
    });
  }

  public void handleLoadMore(MomentModel lastViewItem) {
    // lastViewItem must not be null; its id is passed along with LOAD_MORE so the use case knows
    // which item the page follows.
    mGetFavoriteMomentListUseCase.setInput(LoadType.LOAD_MORE, lastViewItem.getId());
    mGetFavoriteMomentListUseCase.execute(new DefaultSubscriber<List<Moment>>(mView.context()) {
      @Override
      public void onNext(List<Moment> data) {
        mView.loadMoreMoments(mMomentModelMapper.transform(data));
      }

      @Override
      protected void onError() {
        // Ends the load-more state on failure so that the view can accept another load-more
        // request.
        mView.loadMoreFinish();
      }
    });
  }
}
