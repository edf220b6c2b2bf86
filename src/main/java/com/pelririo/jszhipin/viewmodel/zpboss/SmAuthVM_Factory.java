/*
 * Builds SmAuthVM for Dagger from three providers: ApiService, ZpRepository and CommonRepository.
 * The constructor stores them, and get resolves all three on every call before handing them to
 * newInstance.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import com.pelririo.jszhipin.data.remote.ApiService;
import com.pelririo.jszhipin.data.repository.CommonRepository;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmAuthVM_Factory implements Factory<SmAuthVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * The parameter order is ApiService, ZpRepository, CommonRepository here, in create and in
   * newInstance. The three types differ, so a mismatch fails to compile.
   */
  public SmAuthVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SmAuthVM get() {
    // The providers are read left to right on each call, and a new SmAuthVM is returned every
    // time.
    return newInstance(apiServiceProvider.get(), zpRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static SmAuthVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SmAuthVM_Factory(apiServiceProvider, zpRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Builds the view model straight from three ready dependencies.
   */
  public static SmAuthVM newInstance(ApiService apiService, ZpRepository zpRepository,
      CommonRepository commonRepository) {
    return new SmAuthVM(apiService, zpRepository, commonRepository);
  }
}
