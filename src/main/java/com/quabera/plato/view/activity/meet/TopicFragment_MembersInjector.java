/*
 * Dagger members injector for TopicFragment, assigning mReporter and mUserContext from their
 * providers with a fresh get() each time. TopicFragment's onCreate depends on this finishing
 * before it reads the banned-word list from mUserContext. The static methods inject one field
 * each.
 */
package com.quabera.plato.view.activity.meet;

import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.util.reporter.IReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
  private final Provider<IReporter> mReporterProvider;
  private final Provider<IUserContext> mUserContextProvider;

  public TopicFragment_MembersInjector(Provider<IReporter> mReporterProvider, Provider<IUserContext> mUserContextProvider) {  
    // These asserts are skipped unless assertions are enabled, in which case a null provider only
    // fails when injectMembers calls it.
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
  }

  public static MembersInjector<TopicFragment> create(Provider<IReporter> mReporterProvider, Provider<IUserContext> mUserContextProvider) {  
      return new TopicFragment_MembersInjector(mReporterProvider, mUserContextProvider);
  }

  @Override
  public void injectMembers(TopicFragment instance) {  
    // A null fragment is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mReporter = mReporterProvider.get();
    instance.mUserContext = mUserContextProvider.get();
  }

  /**
   * Sets only mReporter and leaves mUserContext as it was.
   */
  public static void injectMReporter(TopicFragment instance, Provider<IReporter> mReporterProvider) {  
    instance.mReporter = mReporterProvider.get();
  }

  public static void injectMUserContext(TopicFragment instance, Provider<IUserContext> mUserContextProvider) {  
    instance.mUserContext = mUserContextProvider.get();
  }
}
