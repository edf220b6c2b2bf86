/*
 * Builds SelectBankVM instances for Dagger from a Provider of WalletRepository: get pulls a
 * repository from the provider and hands it to newInstance, which calls the constructor.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 选择银行卡 VM
 */
public final class SelectBankVM_Factory implements Factory<SelectBankVM> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public SelectBankVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public SelectBankVM get() {
    // The provider is asked again on every call, so each get constructs a new SelectBankVM, and
    // whether the repository is shared depends on how that provider is bound.
    return newInstance(walletRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key factories' single shared instance.
   */
  public static SelectBankVM_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new SelectBankVM_Factory(walletRepositoryProvider);
  }

  public static SelectBankVM newInstance(WalletRepository walletRepository) {
    return new SelectBankVM(walletRepository);
  }
}
