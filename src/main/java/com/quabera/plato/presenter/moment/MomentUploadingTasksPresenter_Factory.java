/*
 * Gives Dagger new MomentUploadingTasksPresenter instances. get builds a presenter with the
 * no-argument constructor and passes it through the held members injector, so each call returns a
 * new object whose two use-case fields are filled.
 */
package com.quabera.plato.presenter.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentUploadingTasksPresenter_Factory implements Factory<MomentUploadingTasksPresenter> {
  private final MembersInjector<MomentUploadingTasksPresenter> momentUploadingTasksPresenterMembersInjector;

  public MomentUploadingTasksPresenter_Factory(MembersInjector<MomentUploadingTasksPresenter> momentUploadingTasksPresenterMembersInjector) {  
    assert momentUploadingTasksPresenterMembersInjector != null;
    this.momentUploadingTasksPresenterMembersInjector = momentUploadingTasksPresenterMembersInjector;
  }

  @Override
  public MomentUploadingTasksPresenter get() {  
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // instance.
    return MembersInjectors.injectMembers(momentUploadingTasksPresenterMembersInjector, new MomentUploadingTasksPresenter());
  }

  public static Factory<MomentUploadingTasksPresenter> create(MembersInjector<MomentUploadingTasksPresenter> momentUploadingTasksPresenterMembersInjector) {  
      return new MomentUploadingTasksPresenter_Factory(momentUploadingTasksPresenterMembersInjector);
  }
}
