/*
 * Declares a RemindMessageModel list view in which displayRemindMessages and displayMoreMessage
 * each take a list, with a refreshing flag and finishLoadMore ending a load-more.
 */
package com.quabera.plato.view.iview.moment;

import android.content.Context;

import com.quabera.plato.model.moment.RemindMessageModel;

import java.util.List;

public interface IRemindMessageView {

    Context context();

    void setRefreshing(boolean refresh);

    void displayRemindMessages(List<RemindMessageModel> newRemindMessages);

    void displayMoreMessage(List<RemindMessageModel> newRemindMessages);

    void finishLoadMore();
}
