/*
 * Declares a positionable node widget: it reports its drawable width and height, is placed by
 * setPosition or moveToPosition, and switches which kind of content it shows.
 */
package com.quabera.plato.view.iview.moment.richmoment;

public interface INodeWidgetView {

    int getDrawableWidth();

    int getDrawableHeight();

    void setPosition(float x, float y);

    void displayText();

    void displayUser(boolean isDisplay);

    void displayMoment(boolean isDisplay);

    void displayPhoto(boolean isDisplay);

    void displayLink(boolean isDisplay);

    void displayDefault(boolean isDisplay);

    void moveToPosition(float x, float y);
}
