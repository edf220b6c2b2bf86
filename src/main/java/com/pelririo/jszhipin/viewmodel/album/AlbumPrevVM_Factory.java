/*
 * Supplies AlbumPrevVM objects through Dagger's Factory interface. create() stores the ApiService
 * and ZpRepository providers, and get() reads one value from each and passes them to newInstance,
 * which calls the constructor, so every call yields a new view model.
 */
package com.pelririo.jszhipin.viewmodel.album;

import com.pelririo.jszhipin.data.remote.ApiService;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumPrevVM_Factory implements Factory<AlbumPrevVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  public AlbumPrevVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public AlbumPrevVM get() {
    // The providers are read on each call in constructor order, and their own scoping decides
    // whether the dependencies are shared.
    return newInstance(apiServiceProvider.get(), zpRepositoryProvider.get());
  }

  public static AlbumPrevVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    return new AlbumPrevVM_Factory(apiServiceProvider, zpRepositoryProvider);
  }

  public static AlbumPrevVM newInstance(ApiService apiService, ZpRepository zpRepository) {
    return new AlbumPrevVM(apiService, zpRepository);
  }
}
