/*
 * Builds JobManageVM objects for dependency injection from two stored providers, one for
 * CommonRepository and one for ZpRepository. create() wraps both providers in a factory, get()
 * pulls one repository from each, and newInstance() passes them to the view model constructor in
 * that fixed order.
 */
package com.pelririo.jszhipin.viewmodel.job;

import com.pelririo.jszhipin.data.repository.CommonRepository;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobManageVM_Factory implements Factory<JobManageVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  public JobManageVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public JobManageVM get() {
    // Both providers are queried on every call, CommonRepository first, so each get() returns a
    // new JobManageVM.
    return newInstance(commonRepositoryProvider.get(), zpRepositoryProvider.get());
  }

  public static JobManageVM_Factory create(Provider<CommonRepository> commonRepositoryProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    return new JobManageVM_Factory(commonRepositoryProvider, zpRepositoryProvider);
  }

  /**
   * Argument order matches the JobManageVM constructor, CommonRepository then ZpRepository.
   */
  public static JobManageVM newInstance(CommonRepository commonRepository,
      ZpRepository zpRepository) {
    return new JobManageVM(commonRepository, zpRepository);
  }
}
