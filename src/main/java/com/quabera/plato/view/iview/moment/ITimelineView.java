/*
 * Declares the timeline view: scroll and refresh control, moment lists that are displayed,
 * refreshed or appended, plus the current user, recommended users, moment events, upload tasks and
 * an indicator built from an IUserContext.
 */
package com.quabera.plato.view.iview.moment;

import android.content.Context;

import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.bo.moment.PublishMomentTask;
import com.quabera.plato.model.moment.MomentEventModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface ITimelineView {

    Context context();

    /**
     * Apart from context(), isListAtTop is the only method that returns a value; every other
     * method pushes data or state into the view.
     */
    boolean isListAtTop();

    void scrollToTop();

    void refreshing(boolean refresh);

    void refreshMoments(List<MomentModel> news);

    void appendMoments(List<MomentModel> news);

    void loadMoreFinish();

    void displayIndicator(IUserContext userContext);

    void displayMoments(List<MomentModel> newMoments);

    void displayMomentEvents(List<MomentEventModel> momentEvents);

    void displayCurrentUser(UserModel currentUser);

    void displayRecommendUsers(List<UserModel> users);

    void displayUploadTasks(List<PublishMomentTask> uploadTasks);
}
