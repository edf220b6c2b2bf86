/*
 * Creates VipCenterVM for Dagger, and its only dependency is a ZpRepository fetched from the
 * stored Provider each time get runs.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * VIP 中心 ViewModel
 */
public final class VipCenterVM_Factory implements Factory<VipCenterVM> {
  /**
   * Holds a Provider rather than a repository, so the repository is obtained lazily on each get.
   */
  private final Provider<ZpRepository> zpRepositoryProvider;

  public VipCenterVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public VipCenterVM get() {
    return newInstance(zpRepositoryProvider.get());
  }

  /**
   * Each call builds a separate factory around the given provider.
   */
  public static VipCenterVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new VipCenterVM_Factory(zpRepositoryProvider);
  }

  public static VipCenterVM newInstance(ZpRepository zpRepository) {
    return new VipCenterVM(zpRepository);
  }
}
