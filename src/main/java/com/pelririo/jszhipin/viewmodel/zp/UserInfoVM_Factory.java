/*
 * Builds UserInfoVM for Dagger. The constructor keeps providers for ApiService and ZpRepository,
 * and get resolves both and passes them to newInstance.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import com.pelririo.jszhipin.data.remote.ApiService;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoVM_Factory implements Factory<UserInfoVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  public UserInfoVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public UserInfoVM get() {
    // Both providers are queried on every get, ApiService first, so each new view model receives
    // whatever those bindings hand out at that moment.
    return newInstance(apiServiceProvider.get(), zpRepositoryProvider.get());
  }

  public static UserInfoVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    return new UserInfoVM_Factory(apiServiceProvider, zpRepositoryProvider);
  }

  /**
   * Constructs the view model directly from dependencies the caller already holds, with no
   * providers involved.
   */
  public static UserInfoVM newInstance(ApiService apiService, ZpRepository zpRepository) {
    return new UserInfoVM(apiService, zpRepository);
  }
}
