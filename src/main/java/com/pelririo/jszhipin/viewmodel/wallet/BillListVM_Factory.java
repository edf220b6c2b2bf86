/*
 * Builds BillListVM objects for Dagger. create wraps a WalletRepository provider. Each get()
 * obtains a repository from it and passes that repository to newInstance, so every call yields a
 * new view model.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillListVM_Factory implements Factory<BillListVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public BillListVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public BillListVM get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static BillListVM_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
    return new BillListVM_Factory(walletRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, with no provider
   * lookup.
   */
  public static BillListVM newInstance(WalletRepository walletRepository) {
    return new BillListVM(walletRepository);
  }
}
