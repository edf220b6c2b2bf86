/*
 * Builds ShieldJobVM objects for Dagger. create wraps a ZpRepository provider. Each get() asks
 * that provider for a repository and passes it to newInstance, so every call returns a new view
 * model.
 */
package com.pelririo.jszhipin.viewmodel.shield;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShieldJobVM_Factory implements Factory<ShieldJobVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public ShieldJobVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public ShieldJobVM get() {
    return newInstance(zpRepositoryProvider.get());
  }

  public static ShieldJobVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new ShieldJobVM_Factory(zpRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository the caller already holds, with no provider
   * involved.
   */
  public static ShieldJobVM newInstance(ZpRepository zpRepository) {
    return new ShieldJobVM(zpRepository);
  }
}
