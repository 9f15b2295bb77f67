/*
 * Declares show and hide control for a media view and its node widget, plus showing a
 * MomentFileModel.
 */
package com.quabera.plato.view.iview.moment;

import com.quabera.plato.model.moment.MomentFileModel;

public interface IMomentMediaView {

    void hide();

    void show();

    void hideNodeWidget();

    void showNodeWidget();

    void displayMomentFile(MomentFileModel file);
}
