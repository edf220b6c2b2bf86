/*
 * Builds JobWantAddVM for Dagger from two providers, a ZpRepository and a CommonRepository: get()
 * fetches one of each and passes them to newInstance, so each call returns a new view model with
 * the current repositories.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import com.pelririo.jszhipin.data.repository.CommonRepository;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobWantAddVM_Factory implements Factory<JobWantAddVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public JobWantAddVM_Factory(Provider<ZpRepository> zpRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public JobWantAddVM get() {
    // Arguments go in constructor order, ZpRepository then CommonRepository; both providers are
    // queried on every call.
    return newInstance(zpRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static JobWantAddVM_Factory create(Provider<ZpRepository> zpRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Parameter order matches the constructor, so swapping providers would not compile, as the
    // types differ.
    return new JobWantAddVM_Factory(zpRepositoryProvider, commonRepositoryProvider);
  }

  public static JobWantAddVM newInstance(ZpRepository zpRepository,
      CommonRepository commonRepository) {
    // Static path for callers that already hold both repositories.
    return new JobWantAddVM(zpRepository, commonRepository);
  }
}
