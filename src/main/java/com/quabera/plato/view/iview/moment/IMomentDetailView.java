/*
 * Declares a moment detail screen: progress and refresh indicators, display of a MomentModel,
 * enabling like and bookmark, a comment hint, toasts, and acting on one MomentCommentModel.
 */
package com.quabera.plato.view.iview.moment;

import android.content.Context;

import com.quabera.plato.model.moment.MomentCommentModel;
import com.quabera.plato.model.moment.MomentModel;

public interface IMomentDetailView {

    Context context();

    void close();

    void hideProgress();

    void showProgress();

    void setRefreshing(boolean refreshing);

    void displayMoment(MomentModel momentModel);

    /**
     * Takes two separate flags: whether the option menu shows and whether it includes the clean
     * option.
     */
    void showOptionMenu(boolean showOptionMenu, boolean showCleanOption);

    void setLikeClickable(boolean clickable);

    void setBookmarkClickable(boolean clickable);

    void setCommentHint(String hintStr);

    void toast(String richview);

    void deleteComment(MomentCommentModel data);

    void navigateToReport(MomentCommentModel data);

    void scrollToLastComment();
}
