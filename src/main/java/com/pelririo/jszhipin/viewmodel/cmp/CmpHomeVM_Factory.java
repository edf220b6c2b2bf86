/*
 * Builds CmpHomeVM instances for Dagger. The factory holds a Provider of ZpRepository, and get()
 * takes a repository from it and passes it through newInstance to the constructor.
 */
package com.pelririo.jszhipin.viewmodel.cmp;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmpHomeVM_Factory implements Factory<CmpHomeVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public CmpHomeVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public CmpHomeVM get() {
    // The provider is asked on every call rather than once at construction, so the repository is
    // resolved each time a view model is built.
    return newInstance(zpRepositoryProvider.get());
  }

  public static CmpHomeVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new CmpHomeVM_Factory(zpRepositoryProvider);
  }

  public static CmpHomeVM newInstance(ZpRepository zpRepository) {
    return new CmpHomeVM(zpRepository);
  }
}
