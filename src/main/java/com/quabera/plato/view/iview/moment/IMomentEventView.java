/*
 * Declares a view for a MomentEventModel and its moments, covering complete, normal or empty event
 * display, follow status, and paged moment lists.
 */
package com.quabera.plato.view.iview.moment;

import android.content.Context;

import com.quabera.plato.model.moment.MomentEventModel;
import com.quabera.plato.model.moment.MomentModel;

import java.util.List;

public interface IMomentEventView {

    Context context();

    void displayCompleteEvent(MomentEventModel event);

    void displayEvent(MomentEventModel event);

    void displayEmptyEvent(String hintString);

    /**
     * displayMoments, refreshMoments and loadMoreMoments each take a MomentModel list, while
     * refreshFinish and loadMoreFinish take nothing and end each loading state separately.
     */
    void displayMoments(List<MomentModel> news);

    void displayFollowStatus(boolean follow);

    void enableFollow(boolean enable);

    void refreshFinish();

    void loadMoreFinish();

    void loadMoreMoments(List<MomentModel> news);

    void refreshMoments(List<MomentModel> news);

    void showShareMenu();

}
