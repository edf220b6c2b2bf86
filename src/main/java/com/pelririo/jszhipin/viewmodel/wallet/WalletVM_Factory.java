/*
 * Builds WalletVM with a ZpRepository obtained from the held Provider each time get runs.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 钱包 VM
 */
public final class WalletVM_Factory implements Factory<WalletVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public WalletVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  /**
   * Each call constructs a new WalletVM, while the repository's lifetime depends on how its
   * provider is bound.
   */
  @Override
  public WalletVM get() {
    return newInstance(zpRepositoryProvider.get());
  }

  public static WalletVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new WalletVM_Factory(zpRepositoryProvider);
  }

  /**
   * Usable without Dagger when a ZpRepository is already at hand.
   */
  public static WalletVM newInstance(ZpRepository zpRepository) {
    return new WalletVM(zpRepository);
  }
}
