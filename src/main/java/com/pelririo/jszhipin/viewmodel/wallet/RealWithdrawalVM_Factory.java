/*
 * Builds RealWithdrawalVM objects for Dagger. create keeps a WalletRepository provider. Each get()
 * fetches a repository from it and forwards it to newInstance, so every call returns a new view
 * model rather than a cached one.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealWithdrawalVM_Factory implements Factory<RealWithdrawalVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public RealWithdrawalVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public RealWithdrawalVM get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static RealWithdrawalVM_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new RealWithdrawalVM_Factory(walletRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a wallet repository the caller already holds, without
   * going through the provider.
   */
  public static RealWithdrawalVM newInstance(WalletRepository walletRepository) {
    return new RealWithdrawalVM(walletRepository);
  }
}
