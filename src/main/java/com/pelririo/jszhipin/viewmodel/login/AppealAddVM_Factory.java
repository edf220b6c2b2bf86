/*
 * Supplies AppealAddVM instances to the injection framework. The constructor stores two providers,
 * and each get() pulls one ApiService and one ZpRepository from them and hands both to
 * newInstance. Callers that already hold both dependencies can call newInstance directly and skip
 * the providers.
 */
package com.pelririo.jszhipin.viewmodel.login;

import com.pelririo.jszhipin.data.remote.ApiService;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealAddVM_Factory implements Factory<AppealAddVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  public AppealAddVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public AppealAddVM get() {
    // The providers are queried on every call and a fresh view model is constructed each time, so
    // any sharing of the dependencies comes only from how the providers are scoped.
    return newInstance(apiServiceProvider.get(), zpRepositoryProvider.get());
  }

  public static AppealAddVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    return new AppealAddVM_Factory(apiServiceProvider, zpRepositoryProvider);
  }

  public static AppealAddVM newInstance(ApiService apiService, ZpRepository zpRepository) {
    return new AppealAddVM(apiService, zpRepository);
  }
}
