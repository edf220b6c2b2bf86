/*
 * Builds BankCardListVM objects for Dagger. create keeps a WalletRepository provider. Each get()
 * fetches a repository from it and forwards it to newInstance, so every call produces a new view
 * model instance.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardListVM_Factory implements Factory<BankCardListVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public BankCardListVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public BankCardListVM get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static BankCardListVM_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new BankCardListVM_Factory(walletRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository the caller already holds, without going
   * through the stored provider.
   */
  public static BankCardListVM newInstance(WalletRepository walletRepository) {
    return new BankCardListVM(walletRepository);
  }
}
