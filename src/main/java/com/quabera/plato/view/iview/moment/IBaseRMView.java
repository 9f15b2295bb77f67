/*
 * Declares the view operations shared by IRMComposeView, IRMDisplayView and IPreviewRichMoment,
 * which all extend it: refreshing the node list, showing an image node with or without animation,
 * toasts, and music playback started and stopped by URL.
 */
package com.quabera.plato.view.iview.moment;

import android.content.Context;
import android.support.annotation.IdRes;

import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;

import java.util.List;

public interface IBaseRMView {

    Context context();

    void close();

    void refreshForNodeChange(List<NodeModel> list);

    void displayImageNodeWithExpandAnimation(NodeModel node);

    void displayImageNodeWithShrinkAnimation(NodeModel node);

    void displayImageNodeWithoutAnimation(NodeModel node);

    void toast(String string);

    void toast(@IdRes int string);

    void playMusic(String url, RMMusicModel musicModel);

    void stopMusic(String url);

    void removeMusic();
}
