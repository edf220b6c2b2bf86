/*
 * Supplies AlbumVM objects through Dagger's Factory interface. get() reads an ApiService and a
 * ZpRepository from the stored providers and hands them to newInstance, which calls the
 * constructor, so each call builds a new view model.
 */
package com.pelririo.jszhipin.viewmodel.album;

import com.pelririo.jszhipin.data.remote.ApiService;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumVM_Factory implements Factory<AlbumVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  public AlbumVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public AlbumVM get() {
    // The providers are read on every call, and their own scoping decides whether the dependencies
    // are shared across view models.
    return newInstance(apiServiceProvider.get(), zpRepositoryProvider.get());
  }

  public static AlbumVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ZpRepository> zpRepositoryProvider) {
    return new AlbumVM_Factory(apiServiceProvider, zpRepositoryProvider);
  }

  public static AlbumVM newInstance(ApiService apiService, ZpRepository zpRepository) {
    return new AlbumVM(apiService, zpRepository);
  }
}
