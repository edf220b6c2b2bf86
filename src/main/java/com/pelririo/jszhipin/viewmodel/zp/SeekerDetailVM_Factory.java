/*
 * Creates SeekerDetailVM from one ZpRepository provider. Each get() resolves that provider and
 * constructs a new view model, and newInstance takes the repository directly.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeekerDetailVM_Factory implements Factory<SeekerDetailVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public SeekerDetailVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public SeekerDetailVM get() {
    // Whether separate view models share one repository depends on how the ZpRepository binding is
    // scoped.
    return newInstance(zpRepositoryProvider.get());
  }

  public static SeekerDetailVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new SeekerDetailVM_Factory(zpRepositoryProvider);
  }

  public static SeekerDetailVM newInstance(ZpRepository zpRepository) {
    return new SeekerDetailVM(zpRepository);
  }
}
