/*
 * Builds ApplyServiceVM instances for Dagger from two providers, one for WaybillRepository and one
 * for ApiService. The constructor and create only store the providers. Each get call resolves both
 * providers and passes the results to newInstance, so every call returns a new view model and
 * nothing is cached here.
 */
package com.pelririo.jszhipin.viewmodel.service;

import com.pelririo.jszhipin.data.remote.ApiService;
import com.pelririo.jszhipin.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyServiceVM_Factory implements Factory<ApplyServiceVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ApplyServiceVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApplyServiceVM get() {
    // Java evaluates arguments left to right, so the repository provider is resolved before the
    // ApiService provider, matching the order of the view model's constructor parameters.
    return newInstance(waybillRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static ApplyServiceVM_Factory create(
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ApplyServiceVM_Factory(waybillRepositoryProvider, apiServiceProvider);
  }

  public static ApplyServiceVM newInstance(WaybillRepository waybillRepository,
      ApiService apiService) {
    return new ApplyServiceVM(waybillRepository, apiService);
  }
}
