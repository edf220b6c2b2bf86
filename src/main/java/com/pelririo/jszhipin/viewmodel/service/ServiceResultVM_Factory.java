/*
 * Produces ServiceResultVM objects for Dagger. The constructor and create only store the
 * WaybillRepository provider. get resolves that provider each time it is called and forwards the
 * result to newInstance, which constructs a new view model, so no instance is reused here.
 */
package com.pelririo.jszhipin.viewmodel.service;

import com.pelririo.jszhipin.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceResultVM_Factory implements Factory<ServiceResultVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public ServiceResultVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public ServiceResultVM get() {
    return newInstance(waybillRepositoryProvider.get());
  }

  public static ServiceResultVM_Factory create(
      Provider<WaybillRepository> waybillRepositoryProvider) {
    return new ServiceResultVM_Factory(waybillRepositoryProvider);
  }

  public static ServiceResultVM newInstance(WaybillRepository waybillRepository) {
    return new ServiceResultVM(waybillRepository);
  }
}
