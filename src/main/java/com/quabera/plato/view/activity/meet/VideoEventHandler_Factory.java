/*
 * Dagger factory that builds a new VideoEventHandler on every get() and runs the given members
 * injector on it before returning it.
 */
package com.quabera.plato.view.activity.meet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoEventHandler_Factory implements Factory<VideoEventHandler> {
  private final MembersInjector<VideoEventHandler> videoEventHandlerMembersInjector;

  public VideoEventHandler_Factory(MembersInjector<VideoEventHandler> videoEventHandlerMembersInjector) {  
    // Active only when assertions are enabled; otherwise a null injector is kept.
    assert videoEventHandlerMembersInjector != null;
    this.videoEventHandlerMembersInjector = videoEventHandlerMembersInjector;
  }

  @Override
  public VideoEventHandler get() {  
    // A fresh instance each call, with no caching here, so sharing depends on the caller's scope.
    return MembersInjectors.injectMembers(videoEventHandlerMembersInjector, new VideoEventHandler());
  }

  public static Factory<VideoEventHandler> create(MembersInjector<VideoEventHandler> videoEventHandlerMembersInjector) {  
    return new VideoEventHandler_Factory(videoEventHandlerMembersInjector);
  }
}
