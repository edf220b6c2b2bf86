/*
 * Produces VipUseDetailVM objects for Dagger: get draws a ZpRepository from the stored Provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipUseDetailVM_Factory implements Factory<VipUseDetailVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public VipUseDetailVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  /**
   * Nothing is cached, so each get returns a distinct VipUseDetailVM.
   */
  @Override
  public VipUseDetailVM get() {
    return newInstance(zpRepositoryProvider.get());
  }

  /**
   * Wraps the provider in a new factory, and nothing is shared between calls except that provider.
   */
  public static VipUseDetailVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new VipUseDetailVM_Factory(zpRepositoryProvider);
  }

  public static VipUseDetailVM newInstance(ZpRepository zpRepository) {
    return new VipUseDetailVM(zpRepository);
  }
}
