/*
 * Builds ShieldSekVM objects for Dagger. create stores a ZpRepository provider. Every get() pulls
 * a repository from it and hands that repository to newInstance, so each call yields a fresh view
 * model.
 */
package com.pelririo.jszhipin.viewmodel.shield;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShieldSekVM_Factory implements Factory<ShieldSekVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public ShieldSekVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public ShieldSekVM get() {
    return newInstance(zpRepositoryProvider.get());
  }

  public static ShieldSekVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new ShieldSekVM_Factory(zpRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository the caller already holds, bypassing the
   * provider.
   */
  public static ShieldSekVM newInstance(ZpRepository zpRepository) {
    return new ShieldSekVM(zpRepository);
  }
}
