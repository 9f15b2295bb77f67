/*
 * Declares a publishing screen that shows text, a photo or rich moment by path, or no media, plus
 * word count, toasts and closing.
 */
package com.quabera.plato.view.iview.moment;

import android.content.Context;

public interface IPublishMomentView {

    Context context();

    void close();

    void displayText(String text);

    void displayPhoto(String path);

    void displayRichMoment(String path);

    void displayNoMedia();

    void displayWordCount(String text);

    void toast(String text);
}
