/*
 * Callback for a click on an audio item.
 */
package com.quabera.plato.view.widget.listener;

import com.quabera.plato.util.audio.PlatoAudio;

public interface OnAudioClickListener {

    void onAudioClick(PlatoAudio audio);
}
