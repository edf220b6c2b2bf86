/*
 * Builds BossCollectionVM for Dagger from a single ZpRepository provider held for the factory's
 * lifetime.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BossCollectionVM_Factory implements Factory<BossCollectionVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public BossCollectionVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public BossCollectionVM get() {
    // Resolves the repository on each call, so every get yields a new view model wired to the
    // provider's current result.
    return newInstance(zpRepositoryProvider.get());
  }

  public static BossCollectionVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new BossCollectionVM_Factory(zpRepositoryProvider);
  }

  /**
   * Bypasses the provider when the caller already has a ZpRepository.
   */
  public static BossCollectionVM newInstance(ZpRepository zpRepository) {
    return new BossCollectionVM(zpRepository);
  }
}
