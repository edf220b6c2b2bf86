/*
 * Builds SonAccountVM objects for Dagger from a ZpRepository provider: get() pulls a repository
 * and passes it to newInstance, so every get() call returns a new view model.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SonAccountVM_Factory implements Factory<SonAccountVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public SonAccountVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public SonAccountVM get() {
    // The provider is asked again on each call; whether it returns the same repository depends on
    // how ZpRepository is bound.
    return newInstance(zpRepositoryProvider.get());
  }

  public static SonAccountVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new SonAccountVM_Factory(zpRepositoryProvider);
  }

  /**
   * Static so callers holding a repository can skip the provider.
   */
  public static SonAccountVM newInstance(ZpRepository zpRepository) {
    return new SonAccountVM(zpRepository);
  }
}
