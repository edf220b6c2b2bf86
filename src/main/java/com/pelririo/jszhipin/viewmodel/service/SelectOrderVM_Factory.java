/*
 * Creates SelectOrderVM instances from a single WaybillRepository provider. Each get call asks the
 * provider for a repository and hands it to newInstance, so every call returns a new view model.
 * Callers that already hold a repository can call newInstance directly and skip the provider.
 */
package com.pelririo.jszhipin.viewmodel.service;

import com.pelririo.jszhipin.data.repository.WaybillRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectOrderVM_Factory implements Factory<SelectOrderVM> {
  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public SelectOrderVM_Factory(Provider<WaybillRepository> waybillRepositoryProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public SelectOrderVM get() {
    return newInstance(waybillRepositoryProvider.get());
  }

  public static SelectOrderVM_Factory create(Provider<WaybillRepository> waybillRepositoryProvider) {
    return new SelectOrderVM_Factory(waybillRepositoryProvider);
  }

  public static SelectOrderVM newInstance(WaybillRepository waybillRepository) {
    return new SelectOrderVM(waybillRepository);
  }
}
