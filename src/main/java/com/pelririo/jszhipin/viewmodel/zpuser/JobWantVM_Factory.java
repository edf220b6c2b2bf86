/*
 * Creates JobWantVM for Dagger: get() obtains a ZpRepository from the stored provider and passes
 * it to newInstance, so each get() builds a new view model.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobWantVM_Factory implements Factory<JobWantVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public JobWantVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public JobWantVM get() {
    // Asks the provider on each call; repository sharing depends on the ZpRepository binding.
    return newInstance(zpRepositoryProvider.get());
  }

  public static JobWantVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new JobWantVM_Factory(zpRepositoryProvider);
  }

  /**
   * Static constructor wrapper usable without a provider.
   */
  public static JobWantVM newInstance(ZpRepository zpRepository) {
    return new JobWantVM(zpRepository);
  }
}
