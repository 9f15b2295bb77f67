/*
 * Audio view contract: three setup callbacks switch the view between the playing, no-audio and
 * error states, and the view supplies a Context.
 */
package com.quabera.plato.view.iview.common;

import android.content.Context;

import com.quabera.plato.util.audio.PlatoAudio;

public interface IAudioView {

	Context context();

	void setupViewForPlayingAudio(PlatoAudio platoAudio);

	void setupViewForNoAudioPlaying();

	void setupViewForAudioError();

}
