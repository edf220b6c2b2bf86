/*
 * Supplies WithdrawalVM objects for Dagger from two providers, one for CommonRepository and one
 * for ZpRepository, and get asks each for an instance and passes both to newInstance.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.CommonRepository;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 提现 VM
 */
public final class WithdrawalVM_Factory implements Factory<WithdrawalVM> {
  /**
   * Both dependencies are held as Providers, so they are resolved only when get runs.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  public WithdrawalVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so the common repository is fetched first, and if that
   * provider throws, the zp provider is never called.
   */
  @Override
  public WithdrawalVM get() {
    return newInstance(commonRepositoryProvider.get(), zpRepositoryProvider.get());
  }

  public static WithdrawalVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    return new WithdrawalVM_Factory(commonRepositoryProvider, zpRepositoryProvider);
  }

  /**
   * Parameter order follows the WithdrawalVM constructor, with CommonRepository first and
   * ZpRepository second.
   */
  public static WithdrawalVM newInstance(CommonRepository commonRepository,
      ZpRepository zpRepository) {
    return new WithdrawalVM(commonRepository, zpRepository);
  }
}
