/*
 * Builds JobSeekerRecordVM for Dagger: the constructor stores a ZpRepository provider, get() asks
 * it for a repository and passes that to newInstance, so every get() call yields a separate view
 * model.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSeekerRecordVM_Factory implements Factory<JobSeekerRecordVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public JobSeekerRecordVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public JobSeekerRecordVM get() {
    // The repository is fetched anew each call; its scope comes from the ZpRepository binding.
    return newInstance(zpRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time; only the key factories share one instance.
   */
  public static JobSeekerRecordVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new JobSeekerRecordVM_Factory(zpRepositoryProvider);
  }

  public static JobSeekerRecordVM newInstance(ZpRepository zpRepository) {
    return new JobSeekerRecordVM(zpRepository);
  }
}
