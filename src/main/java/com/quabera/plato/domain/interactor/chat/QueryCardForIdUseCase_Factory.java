/*
 * Creates a QueryCardForIdUseCase on every get() call and runs it through the stored members
 * injector, so each returned object already holds its schedulers and repository.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QueryCardForIdUseCase_Factory implements Factory<QueryCardForIdUseCase> {
  private final MembersInjector<QueryCardForIdUseCase> queryCardForIdUseCaseMembersInjector;

  public QueryCardForIdUseCase_Factory(MembersInjector<QueryCardForIdUseCase> queryCardForIdUseCaseMembersInjector) {  
    assert queryCardForIdUseCaseMembersInjector != null;
    this.queryCardForIdUseCaseMembersInjector = queryCardForIdUseCaseMembersInjector;
  }

  @Override
  public QueryCardForIdUseCase get() {  
    // The object returned is the one just constructed; the injector fills it in place.
    return MembersInjectors.injectMembers(queryCardForIdUseCaseMembersInjector, new QueryCardForIdUseCase());
  }

  public static Factory<QueryCardForIdUseCase> create(MembersInjector<QueryCardForIdUseCase> queryCardForIdUseCaseMembersInjector) {  
    return new QueryCardForIdUseCase_Factory(queryCardForIdUseCaseMembersInjector);
  }
}
