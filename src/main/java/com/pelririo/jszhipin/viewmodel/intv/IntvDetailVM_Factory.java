/*
 * Builds IntvDetailVM objects for dependency injection from a stored Provider of ZpRepository:
 * create() wraps a provider in a factory, and get() asks that provider for a repository and passes
 * it to newInstance().
 */
package com.pelririo.jszhipin.viewmodel.intv;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntvDetailVM_Factory implements Factory<IntvDetailVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public IntvDetailVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public IntvDetailVM get() {
    // Queries the provider on each call, so every get() returns a new view model.
    return newInstance(zpRepositoryProvider.get());
  }

  public static IntvDetailVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new IntvDetailVM_Factory(zpRepositoryProvider);
  }

  public static IntvDetailVM newInstance(ZpRepository zpRepository) {
    return new IntvDetailVM(zpRepository);
  }
}
