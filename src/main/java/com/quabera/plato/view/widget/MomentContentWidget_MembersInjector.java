/*
 * Fills the two injected fields of a MomentContentWidget, its MomentViewHelper and its IReporter,
 * from Dagger providers. The constructor stores the providers, checking them for null only when
 * assertions are enabled. injectMembers rejects a null instance and then takes one value from each
 * provider per call. The static inject methods each set a single field from a given provider.
 */
package com.quabera.plato.view.widget;

import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.helper.MomentViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentContentWidget_MembersInjector implements MembersInjector<MomentContentWidget> {
  private final Provider<MomentViewHelper> mMomentViewHelperProvider;
  private final Provider<IReporter> mReporterProvider;

  public MomentContentWidget_MembersInjector(Provider<MomentViewHelper> mMomentViewHelperProvider,
      Provider<IReporter> mReporterProvider) {  
    assert mMomentViewHelperProvider != null;
    this.mMomentViewHelperProvider = mMomentViewHelperProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
  }

  /**
   * Factory used by the component to build the injector from its two providers.
   */
  public static MembersInjector<MomentContentWidget> create(Provider<MomentViewHelper> mMomentViewHelperProvider, Provider<IReporter> mReporterProvider) {  
    return new MomentContentWidget_MembersInjector(mMomentViewHelperProvider, mReporterProvider);
  }

  @Override
  public void injectMembers(MomentContentWidget instance) {
    // A null instance fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether widgets share one helper or reporter depends on
    // each provider's scope.
    instance.mMomentViewHelper = mMomentViewHelperProvider.get();
    instance.mReporter = mReporterProvider.get();
  }

  /**
   * Sets only the helper field, for callers that inject fields one at a time.
   */
  public static void injectMMomentViewHelper(MomentContentWidget instance, Provider<MomentViewHelper> mMomentViewHelperProvider) {
    instance.mMomentViewHelper = mMomentViewHelperProvider.get();
  }

  public static void injectMReporter(MomentContentWidget instance, Provider<IReporter> mReporterProvider) {
    instance.mReporter = mReporterProvider.get();
  }
}
