/*
 * Builds RechargeVM objects for Dagger. create wraps a WalletRepository provider. Each get() asks
 * that provider for a repository and passes it to newInstance, so every call yields a freshly
 * constructed view model.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeVM_Factory implements Factory<RechargeVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public RechargeVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public RechargeVM get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static RechargeVM_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
    return new RechargeVM_Factory(walletRepositoryProvider);
  }

  /**
   * Creates the view model directly from a wallet repository the caller already holds, bypassing
   * the stored provider entirely.
   */
  public static RechargeVM newInstance(WalletRepository walletRepository) {
    return new RechargeVM(walletRepository);
  }
}
