/*
 * Submits a report from the report screen. handleReport refuses content with no screenshots by
 * showing a toast; otherwise it shows progress and runs the report use case. On success it hides
 * progress, shows a confirmation toast and closes the activity. On error it only hides progress,
 * which leaves the user on the screen to try again.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.bo.ReportContent;
import com.quabera.plato.domain.interactor.user.ReportUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IReportView;

import javax.inject.Inject;

public class ReportPresenter {

  @Inject
  ReportUseCase mReportUseCase;
  private IReportView mView;

  @Inject
  public ReportPresenter() {
  }

  public void setView(IReportView view) {
    mView = view;
  }

  public void handleReport(ReportContent reportContent) {
    // With zero screenshots the method stops here and sends no request.
    if (reportContent.getScreenShots().size() == 0) {
      mView.showToast("请添加图片");
    } else {
      mView.showProgress(true);
      mReportUseCase.setInput(reportContent);
      mReportUseCase.execute(new DefaultSubscriber(mView.context()) {
        @Override
        public void onNext(Object o) {
          mView.showProgress(false);
          mView.showToast("举报成功！");
          mView.finishActivity();
        }

        @Override
        protected void onError() {
          mView.showProgress(false);
        }
      });
    }
  }

  public void destroy() {
    mReportUseCase.unSubscribe();
  }

}
