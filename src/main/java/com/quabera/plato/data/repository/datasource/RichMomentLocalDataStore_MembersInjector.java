/*
 * Sets the contentResolver field of a RichMomentLocalDataStore from a Provider. The store must get
 * this field before any music query, because loadLocalMusic calls it directly.
 */
package com.quabera.plato.data.repository.datasource;

import android.content.ContentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RichMomentLocalDataStore_MembersInjector implements MembersInjector<RichMomentLocalDataStore> {
  private final Provider<ContentResolver> contentResolverProvider;

  public RichMomentLocalDataStore_MembersInjector(Provider<ContentResolver> contentResolverProvider) {  
    assert contentResolverProvider != null;
    this.contentResolverProvider = contentResolverProvider;
  }

  public static MembersInjector<RichMomentLocalDataStore> create(Provider<ContentResolver> contentResolverProvider) {  
      return new RichMomentLocalDataStore_MembersInjector(contentResolverProvider);
  }

  @Override
  public void injectMembers(RichMomentLocalDataStore instance) {  
    // A null target is rejected with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The resolver is fetched from the provider on every injection.
    instance.contentResolver = contentResolverProvider.get();
  }

  public static void injectContentResolver(RichMomentLocalDataStore instance, Provider<ContentResolver> contentResolverProvider) {  
    instance.contentResolver = contentResolverProvider.get();
  }
}
