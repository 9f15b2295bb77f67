package com.quabera.plato.data.repository.datasource;

import android.text.TextUtils;

import com.quabera.plato.domain.bo.common.IPlatoContext;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Local checks for the clipboard, kept in platoContext.
 */
public class CommonLocalDataStore {
    @Inject
    IPlatoContext platoContext;

    @Inject
    public CommonLocalDataStore() {
    }

    /**
     * Check the clipboard.
     * @param message The content in clipboard.
     * @return emits the message, or completes with nothing if it is empty or same as last checked one.
     */
    public Observable<String> checkClipboardMessage(String message) {
        // The lambda runs on each subscribe, so it compares against whatever message was saved at
        // that moment.
        return Observable.create(subscriber -> {
            if (TextUtils.isEmpty(message)) {
                Timber.d("clipboard is empty, skip.");
            } else if (message.equals(platoContext.getClipboardMessage())) {
                Timber.d("clipboard is same as last check, skip.");
            } else {
                // The Observable emits only for new, non-empty text; it completes either way.
                subscriber.onNext(message);
            }
            subscriber.onCompleted();
        });
    }

    /**
     * Save clipboard check status.
     * @param clipboardMessage The last checked clipboard message.
     */
    public void saveCheckedClipboardMessage(String clipboardMessage) {
        // Must be called after a check; otherwise the same text passes the duplicate test again.
        platoContext.setClipboardMessage(clipboardMessage);
    }
}
