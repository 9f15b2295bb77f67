/*
 * Supplies GetFavoriteMomentListUseCase objects to Dagger. Each get call creates a new instance.
 * It runs the instance through the stored members injector so the repository and scheduler fields
 * are set. Only then does it return the instance, which keeps one caller's loadType and lastId
 * apart from another's.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetFavoriteMomentListUseCase_Factory
    implements Factory<GetFavoriteMomentListUseCase> {
  private final MembersInjector<GetFavoriteMomentListUseCase>
      getFavoriteMomentListUseCaseMembersInjector;

  public GetFavoriteMomentListUseCase_Factory(
      MembersInjector<GetFavoriteMomentListUseCase> getFavoriteMomentListUseCaseMembersInjector) {
    // Enforced only with assertions enabled; otherwise a null injector is held and the first get
    // fails.
    assert getFavoriteMomentListUseCaseMembersInjector != null;
    this.getFavoriteMomentListUseCaseMembersInjector =
        getFavoriteMomentListUseCaseMembersInjector;
  }

  @Override
  public GetFavoriteMomentListUseCase get() {
    // Construction and injection happen together here, so a caller never receives an instance with
    // unset injected fields.
    return MembersInjectors.injectMembers(
        getFavoriteMomentListUseCaseMembersInjector, new GetFavoriteMomentListUseCase());
  }

  /**
   * Static factory method matching the constructor, returning the Factory interface type.
   */
  public static Factory<GetFavoriteMomentListUseCase> create(
      MembersInjector<GetFavoriteMomentListUseCase> getFavoriteMomentListUseCaseMembersInjector) {
    return new GetFavoriteMomentListUseCase_Factory(getFavoriteMomentListUseCaseMembersInjector);
  }
}
