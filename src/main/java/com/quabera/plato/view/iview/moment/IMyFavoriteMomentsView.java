/*
 * Declares a MomentModel list view in which display, refresh and load-more each take a list, and
 * refresh and load-more each have their own completion call.
 */
package com.quabera.plato.view.iview.moment;

import android.content.Context;

import com.quabera.plato.model.moment.MomentModel;

import java.util.List;

public interface IMyFavoriteMomentsView {

    Context context();

    void setRefreshFinished();

    void refreshMoments(List<MomentModel> news);

    void loadMoreMoments(List<MomentModel> news);

    void displayMoments(List<MomentModel> news);

    void loadMoreFinish();
}
