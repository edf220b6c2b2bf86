/*
 * Builds WxBillListVM from a WalletRepository taken from the stored Provider, with get delegating
 * to newInstance.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 微信账单列表 VM
 */
public final class WxBillListVM_Factory implements Factory<WxBillListVM> {
  /**
   * Queried on every get rather than at construction, so creating the factory does not create a
   * repository.
   */
  private final Provider<WalletRepository> walletRepositoryProvider;

  public WxBillListVM_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WxBillListVM get() {
    return newInstance(walletRepositoryProvider.get());
  }

  /**
   * Creates a new factory on each call, and separate factories share only the provider passed in.
   */
  public static WxBillListVM_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WxBillListVM_Factory(walletRepositoryProvider);
  }

  public static WxBillListVM newInstance(WalletRepository walletRepository) {
    return new WxBillListVM(walletRepository);
  }
}
