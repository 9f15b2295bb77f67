/*
 * Hands TimelineRepository objects to Dagger by calling RepositoryModule.provideTimelineRepository
 * with a TimelineDataRepository obtained from the stored provider. Both dependencies are fixed
 * when the object is built and read on every get().
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.TimelineDataRepository;
import com.quabera.plato.domain.repository.TimelineRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTimelineRepositoryFactory implements Factory<TimelineRepository> {
  private final RepositoryModule module;
  private final Provider<TimelineDataRepository> timelineDataRepositoryProvider;

  public RepositoryModule_ProvideTimelineRepositoryFactory(RepositoryModule module, Provider<TimelineDataRepository> timelineDataRepositoryProvider) {  
    // Assertion-only guard. Without -ea a null module or provider fails later inside get().
    assert module != null;
    this.module = module;
    assert timelineDataRepositoryProvider != null;
    this.timelineDataRepositoryProvider = timelineDataRepositoryProvider;
  }

  @Override
  public TimelineRepository get() {  
    // Example: provider value T passes through the module unchanged and clears checkNotNull, so T
    // is returned. A null from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideTimelineRepository(timelineDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimelineRepository> create(RepositoryModule module, Provider<TimelineDataRepository> timelineDataRepositoryProvider) {  
    // Equivalent to the constructor, so the same non-null expectations apply.
    return new RepositoryModule_ProvideTimelineRepositoryFactory(module, timelineDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideTimelineRepository(TimelineDataRepository)}. */
  public static TimelineRepository proxyProvideTimelineRepository(RepositoryModule instance, TimelineDataRepository timelineDataRepository) {
    // Direct module call that skips the provider and the null check.
    return instance.provideTimelineRepository(timelineDataRepository);
  }
}
