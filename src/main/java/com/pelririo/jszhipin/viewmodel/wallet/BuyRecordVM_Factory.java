/*
 * Builds BuyRecordVM objects for Dagger. create stores a ZpRepository provider. Each get() pulls a
 * repository from that provider and passes it to newInstance, so every call produces a new view
 * model.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyRecordVM_Factory implements Factory<BuyRecordVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public BuyRecordVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public BuyRecordVM get() {
    return newInstance(zpRepositoryProvider.get());
  }

  public static BuyRecordVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new BuyRecordVM_Factory(zpRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository the caller already holds, without the stored
   * provider.
   */
  public static BuyRecordVM newInstance(ZpRepository zpRepository) {
    return new BuyRecordVM(zpRepository);
  }
}
