/*
 * Implements Recorder by forwarding each event ID to Umeng analytics through MobclickAgent, using
 * the injected Context.
 */
package com.quabera.plato.util.recorder;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class UmengRecorder implements Recorder {

  private Context context;

  @Inject
  public UmengRecorder(Context context) {
    this.context = context;
  }

  @Override
  public void record(String event) {
    MobclickAgent.onEvent(context, event);
  }
}
