/*
 * Builds IntvAddVM objects for dependency injection from a stored Provider of ZpRepository:
 * create() wraps a provider in a factory, and get() asks that provider for a repository and hands
 * it to newInstance().
 */
package com.pelririo.jszhipin.viewmodel.intv;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntvAddVM_Factory implements Factory<IntvAddVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public IntvAddVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public IntvAddVM get() {
    // Queries the provider on each call, so every get() returns a new view model.
    return newInstance(zpRepositoryProvider.get());
  }

  public static IntvAddVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new IntvAddVM_Factory(zpRepositoryProvider);
  }

  public static IntvAddVM newInstance(ZpRepository zpRepository) {
    return new IntvAddVM(zpRepository);
  }
}
