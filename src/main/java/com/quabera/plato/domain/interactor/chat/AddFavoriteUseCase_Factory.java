/*
 * Creates AddFavoriteUseCase objects on demand: get constructs a new instance each time, hands it
 * to the members injector kept from construction, and returns that same instance with its fields
 * injected. The static create method is the entry point used instead of the constructor.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddFavoriteUseCase_Factory implements Factory<AddFavoriteUseCase> {
  private final MembersInjector<AddFavoriteUseCase> addFavoriteUseCaseMembersInjector;

  public AddFavoriteUseCase_Factory(MembersInjector<AddFavoriteUseCase> addFavoriteUseCaseMembersInjector) {  
    // The assert guards against a null injector only when assertions are enabled.
    assert addFavoriteUseCaseMembersInjector != null;
    this.addFavoriteUseCaseMembersInjector = addFavoriteUseCaseMembersInjector;
  }

  @Override
  public AddFavoriteUseCase get() {  
    return MembersInjectors.injectMembers(addFavoriteUseCaseMembersInjector, new AddFavoriteUseCase());
  }

  public static Factory<AddFavoriteUseCase> create(MembersInjector<AddFavoriteUseCase> addFavoriteUseCaseMembersInjector) {  
    return new AddFavoriteUseCase_Factory(addFavoriteUseCaseMembersInjector);
  }
}
