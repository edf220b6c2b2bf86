/*
 * Creates AccusationAddVM objects, each built from an ApiService that the held provider supplies
 * on every get() call. newInstance lets code that already has an ApiService call the constructor
 * directly, and create() only wraps the provider.
 */
package com.pelririo.jszhipin.viewmodel.accusation;

import com.pelririo.jszhipin.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccusationAddVM_Factory implements Factory<AccusationAddVM> {
  private final Provider<ApiService> apiServiceProvider;

  public AccusationAddVM_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccusationAddVM get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AccusationAddVM_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AccusationAddVM_Factory(apiServiceProvider);
  }

  public static AccusationAddVM newInstance(ApiService apiService) {
    return new AccusationAddVM(apiService);
  }
}
