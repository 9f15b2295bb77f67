/*
 * Creates DelFavoriteUseCase objects for Dagger. get builds a new instance with the empty
 * constructor and injects it with the stored members injector before returning it, so no two calls
 * return the same object.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DelFavoriteUseCase_Factory implements Factory<DelFavoriteUseCase> {
  private final MembersInjector<DelFavoriteUseCase> delFavoriteUseCaseMembersInjector;

  public DelFavoriteUseCase_Factory(MembersInjector<DelFavoriteUseCase> delFavoriteUseCaseMembersInjector) {  
    // Checked only when the JVM has assertions enabled.
    assert delFavoriteUseCaseMembersInjector != null;
    this.delFavoriteUseCaseMembersInjector = delFavoriteUseCaseMembersInjector;
  }

  @Override
  public DelFavoriteUseCase get() {  
    return MembersInjectors.injectMembers(delFavoriteUseCaseMembersInjector, new DelFavoriteUseCase());
  }

  public static Factory<DelFavoriteUseCase> create(MembersInjector<DelFavoriteUseCase> delFavoriteUseCaseMembersInjector) {  
    return new DelFavoriteUseCase_Factory(delFavoriteUseCaseMembersInjector);
  }
}
