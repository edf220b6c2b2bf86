/*
 * Creates JobDetailVM from one ZpRepository provider. get() resolves the provider and builds a new
 * view model on every call, and newInstance accepts the repository directly.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDetailVM_Factory implements Factory<JobDetailVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public JobDetailVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public JobDetailVM get() {
    // Repeated calls get the same repository only if the ZpRepository binding is scoped.
    return newInstance(zpRepositoryProvider.get());
  }

  public static JobDetailVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new JobDetailVM_Factory(zpRepositoryProvider);
  }

  public static JobDetailVM newInstance(ZpRepository zpRepository) {
    return new JobDetailVM(zpRepository);
  }
}
