/*
 * Operations a presenter can call on the main screen: toasts, the unread chat count, a dialog for
 * a link's UrlInfoModel, notifications from an IUserContext, and the host Activity.
 */
package com.quabera.plato.view.iview;

import android.app.Activity;

import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.model.moment.UrlInfoModel;

public interface IMainView {

    public void toast(String message);

    public void displayUnreadChatMessage(int count);

    public Activity context();

    public void displayPublishClipboardLinkDialog(UrlInfoModel urlInfo);

	public void displayNotification(IUserContext data);

}
