/*
 * Builds CreateCmpVM instances for Dagger from three dependencies: an ApiService, a
 * CommonRepository and a ZpRepository. The factory keeps one Provider for each, and get() draws a
 * value from all three and passes them to newInstance, which calls the constructor. create() is
 * the static way to build the factory itself from the same three providers.
 */
package com.pelririo.jszhipin.viewmodel.cmp;

import com.pelririo.jszhipin.data.remote.ApiService;
import com.pelririo.jszhipin.data.repository.CommonRepository;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCmpVM_Factory implements Factory<CreateCmpVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  public CreateCmpVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public CreateCmpVM get() {
    // Each provider is queried on every call, so dependencies are resolved for each new view model
    // rather than captured once when the factory is made.
    return newInstance(apiServiceProvider.get(), commonRepositoryProvider.get(), zpRepositoryProvider.get());
  }

  public static CreateCmpVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    return new CreateCmpVM_Factory(apiServiceProvider, commonRepositoryProvider, zpRepositoryProvider);
  }

  /**
   * Static entry point that bypasses the providers, so a caller holding the three values can build
   * the view model directly.
   */
  public static CreateCmpVM newInstance(ApiService apiService, CommonRepository commonRepository,
      ZpRepository zpRepository) {
    return new CreateCmpVM(apiService, commonRepository, zpRepository);
  }
}
