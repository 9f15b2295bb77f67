/*
 * Chooses how the media view shows a moment's content from its content type: RICH shows the view
 * with its node widget and the file, PHOTO shows the file without the widget, and any other type
 * hides the view. setView must be called first, because mView is used without a null check.
 */
package com.quabera.plato.presenter.moment;

import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.view.iview.moment.IMomentMediaView;

public class MomentMediaPresenter {
  private IMomentMediaView mView;
  private MomentContentModel mMomentContentModel;

  public void setView(IMomentMediaView view) {
    this.mView = view;
  }

  public void handleDisplayMomentMedia(MomentContentModel momentContentModel) {
    // Kept so that handleMediaClick can read the content type that was last displayed; until this
    // runs, the field stays null and clicks are ignored.
    mMomentContentModel = momentContentModel;
    switch (mMomentContentModel.getContentType()) {
      case RICH:
        mView.show();;
        mView.showNodeWidget();
        mView.displayMomentFile(mMomentContentModel.getFile());
        break;
      case PHOTO:
        mView.show();
        mView.hideNodeWidget();
        mView.displayMomentFile(mMomentContentModel.getFile());
        break;
      default:
        mView.hide();
        break;
    }
  }

  public void handleMediaClick() {
    if (null != mMomentContentModel) {
      switch (mMomentContentModel.getContentType()) {
        case RICH:
          break;
      }
    }
  }
}
