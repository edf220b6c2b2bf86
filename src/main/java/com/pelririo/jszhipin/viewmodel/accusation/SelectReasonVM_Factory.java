/*
 * Produces SelectReasonVM objects. get() takes an ApiService from the held provider on every call
 * and passes it to newInstance, which calls the constructor. create() only wraps the provider in a
 * new factory.
 */
package com.pelririo.jszhipin.viewmodel.accusation;

import com.pelririo.jszhipin.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectReasonVM_Factory implements Factory<SelectReasonVM> {
  private final Provider<ApiService> apiServiceProvider;

  public SelectReasonVM_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SelectReasonVM get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SelectReasonVM_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SelectReasonVM_Factory(apiServiceProvider);
  }

  public static SelectReasonVM newInstance(ApiService apiService) {
    return new SelectReasonVM(apiService);
  }
}
