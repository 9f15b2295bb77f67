/*
 * Declares a view listing IChatHistory entries, with progress, refresh completion and toasts;
 * showToastOnUiThread is a separate call from showToast.
 */
package com.quabera.plato.view.iview.moment;

import android.content.Context;

import com.quabera.plato.domain.bo.chat.IChatHistory;

import java.util.List;

public interface IMomentForwardView {

    Context context();

    void showProgress(boolean show);

    void showToast(String msg);

    void showToastOnUiThread(String msg);

    void setRefreshDone();

    void displayChatHistories(List<IChatHistory> chatHistories);

}
