/*
 * Dagger factory for FileDataRepository: create always returns the one shared stateless factory,
 * and each get call builds a new repository.
 */
package com.quabera.plato.data.repository;

import dagger.internal.Factory;

public final class FileDataRepository_Factory implements Factory<FileDataRepository> {
  private static final FileDataRepository_Factory INSTANCE = new FileDataRepository_Factory();

  @Override
  public FileDataRepository get() {
    return new FileDataRepository();
  }

  public static Factory<FileDataRepository> create() {
    return INSTANCE;
  }
}
