/*
 * Declares a view that exposes its Context and shows a list of RMMusicModel entries.
 */
package com.quabera.plato.view.iview.moment.richmoment;

import android.content.Context;

import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;

import java.util.List;

public interface IRMEditMusicView {

    Context context();

    void displayMusicList(List<RMMusicModel> musics);
}
