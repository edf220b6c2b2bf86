/*
 * Builds BillDetailVM objects for Dagger. create stores a WalletRepository provider. Each get()
 * takes a repository from that provider and passes it to newInstance, so every call returns a new
 * view model.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillDetailVM_Factory implements Factory<BillDetailVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public BillDetailVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public BillDetailVM get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static BillDetailVM_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
    return new BillDetailVM_Factory(walletRepositoryProvider);
  }

  /**
   * Creates the view model straight from a repository the caller already holds, skipping the
   * provider completely.
   */
  public static BillDetailVM newInstance(WalletRepository walletRepository) {
    return new BillDetailVM(walletRepository);
  }
}
