/*
 * Builds CreateJobVM objects for dependency injection from two stored providers, one for
 * CommonRepository and one for ZpRepository. create() wraps both providers in a factory, get()
 * pulls one repository from each, and newInstance() passes them to the view model constructor in
 * that fixed order.
 */
package com.pelririo.jszhipin.viewmodel.job;

import com.pelririo.jszhipin.data.repository.CommonRepository;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateJobVM_Factory implements Factory<CreateJobVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  public CreateJobVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public CreateJobVM get() {
    // Both providers are queried on every call, CommonRepository first, so each get() returns a
    // new CreateJobVM.
    return newInstance(commonRepositoryProvider.get(), zpRepositoryProvider.get());
  }

  public static CreateJobVM_Factory create(Provider<CommonRepository> commonRepositoryProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    return new CreateJobVM_Factory(commonRepositoryProvider, zpRepositoryProvider);
  }

  /**
   * Argument order matches the CreateJobVM constructor, CommonRepository then ZpRepository.
   */
  public static CreateJobVM newInstance(CommonRepository commonRepository,
      ZpRepository zpRepository) {
    return new CreateJobVM(commonRepository, zpRepository);
  }
}
