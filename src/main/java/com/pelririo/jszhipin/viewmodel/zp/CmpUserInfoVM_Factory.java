/*
 * Builds a CmpUserInfoVM from an ApiService and a ZpRepository. The factory stores Provider
 * handles rather than resolved values, so nothing is fetched until get() runs. newInstance takes
 * values already in hand and bypasses the providers.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import com.pelririo.jszhipin.data.remote.ApiService;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmpUserInfoVM_Factory implements Factory<CmpUserInfoVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  public CmpUserInfoVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public CmpUserInfoVM get() {
    // Each call resolves both providers again and constructs a new view model. Arguments go in
    // constructor order: apiService, then zpRepository.
    return newInstance(apiServiceProvider.get(), zpRepositoryProvider.get());
  }

  public static CmpUserInfoVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    return new CmpUserInfoVM_Factory(apiServiceProvider, zpRepositoryProvider);
  }

  public static CmpUserInfoVM newInstance(ApiService apiService, ZpRepository zpRepository) {
    return new CmpUserInfoVM(apiService, zpRepository);
  }
}
