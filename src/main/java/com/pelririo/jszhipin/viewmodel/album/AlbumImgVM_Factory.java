/*
 * Supplies AlbumImgVM objects through Dagger's Factory interface. get() reads an ApiService and a
 * ZpRepository from the stored providers and passes them to newInstance, which calls the
 * constructor, so every call builds a new view model.
 */
package com.pelririo.jszhipin.viewmodel.album;

import com.pelririo.jszhipin.data.remote.ApiService;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumImgVM_Factory implements Factory<AlbumImgVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  public AlbumImgVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public AlbumImgVM get() {
    // The providers are read on each call, so their own scoping decides whether these dependencies
    // are shared between view models.
    return newInstance(apiServiceProvider.get(), zpRepositoryProvider.get());
  }

  public static AlbumImgVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    return new AlbumImgVM_Factory(apiServiceProvider, zpRepositoryProvider);
  }

  public static AlbumImgVM newInstance(ApiService apiService, ZpRepository zpRepository) {
    return new AlbumImgVM(apiService, zpRepository);
  }
}
