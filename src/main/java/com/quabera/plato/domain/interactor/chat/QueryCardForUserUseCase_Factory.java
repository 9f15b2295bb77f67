/*
 * Produces a fresh QueryCardForUserUseCase for each get() call, passing it through the stored
 * members injector so that its scheduler and repository fields are set before the caller receives
 * it.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QueryCardForUserUseCase_Factory implements Factory<QueryCardForUserUseCase> {
  private final MembersInjector<QueryCardForUserUseCase> queryCardForUserUseCaseMembersInjector;

  public QueryCardForUserUseCase_Factory(MembersInjector<QueryCardForUserUseCase> queryCardForUserUseCaseMembersInjector) {  
    // Enforced only with assertions enabled; otherwise a null injector is accepted here and fails
    // on the first get().
    assert queryCardForUserUseCaseMembersInjector != null;
    this.queryCardForUserUseCaseMembersInjector = queryCardForUserUseCaseMembersInjector;
  }

  @Override
  public QueryCardForUserUseCase get() {  
    return MembersInjectors.injectMembers(queryCardForUserUseCaseMembersInjector, new QueryCardForUserUseCase());
  }

  public static Factory<QueryCardForUserUseCase> create(MembersInjector<QueryCardForUserUseCase> queryCardForUserUseCaseMembersInjector) {  
    return new QueryCardForUserUseCase_Factory(queryCardForUserUseCaseMembersInjector);
  }
}
