/*
 * Serves FileRepository to Dagger. get() takes a FileDataRepository from the held provider, passes
 * it through RepositoryModule.provideFileRepository, and null-checks what comes back.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.FileDataRepository;
import com.quabera.plato.domain.repository.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final RepositoryModule module;
  private final Provider<FileDataRepository> fileDataRepositoryProvider;

  public RepositoryModule_ProvideFileRepositoryFactory(RepositoryModule module, Provider<FileDataRepository> fileDataRepositoryProvider) {  
    // Assertions guard against null only in builds run with assertions on.
    assert module != null;
    this.module = module;
    assert fileDataRepositoryProvider != null;
    this.fileDataRepositoryProvider = fileDataRepositoryProvider;
  }

  @Override
  public FileRepository get() {  
    // The returned object is the provider's FileDataRepository itself, since the module method
    // returns its argument. Null triggers a NullPointerException instead.
    return Preconditions.checkNotNull(
        module.provideFileRepository(fileDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileRepository> create(RepositoryModule module, Provider<FileDataRepository> fileDataRepositoryProvider) {  
    return new RepositoryModule_ProvideFileRepositoryFactory(module, fileDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideFileRepository(FileDataRepository)}. */
  public static FileRepository proxyProvideFileRepository(RepositoryModule instance, FileDataRepository fileDataRepository) {
    // Skips the provider and the null check, so it returns whatever the module method returns.
    return instance.provideFileRepository(fileDataRepository);
  }
}
