/*
 * Carries an audio playback state change, one of four types, optionally paired with the Audio it
 * concerns.
 */
package com.quabera.plato.util.EventBus;

import android.support.annotation.NonNull;

import com.quabera.plato.util.audio.Audio;

/**
 * 声音播放相关状态event
 */
public class AudioEvent {
  public enum Type {
    Start,   // 开始播放
    Complete, // 播放完毕
    Error,       //发送错误
    ForceStop // 强制停止播放
  }

  private Type type;
  private Audio audio;

  public AudioEvent(Type type, Audio audio) {
    this.type = type;
    this.audio = audio;
  }

  /**
   * Leaves audio null, as the poster's stop, error and complete events do.
   */
  public AudioEvent(Type type) {
    this(type, null);
  }

  public Type getType() {
    return type;
  }

  public void setType(@NonNull Type type) {
    this.type = type;
  }

  public Audio getAudio() {
    return audio;
  }

  public void setAudio(Audio audio) {
    this.audio = audio;
  }
}
