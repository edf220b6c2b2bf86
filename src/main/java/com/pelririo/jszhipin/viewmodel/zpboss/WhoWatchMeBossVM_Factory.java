/*
 * Creates WhoWatchMeBossVM instances for Dagger: the constructor keeps a ZpRepository provider,
 * get() fetches a repository from it and newInstance calls the view model constructor, giving a
 * new object per get().
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhoWatchMeBossVM_Factory implements Factory<WhoWatchMeBossVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public WhoWatchMeBossVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public WhoWatchMeBossVM get() {
    // A repository is requested on each get(); its sharing follows the ZpRepository binding.
    return newInstance(zpRepositoryProvider.get());
  }

  /**
   * Allocates a new factory per call, unlike the key factories, which reuse one instance.
   */
  public static WhoWatchMeBossVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new WhoWatchMeBossVM_Factory(zpRepositoryProvider);
  }

  public static WhoWatchMeBossVM newInstance(ZpRepository zpRepository) {
    return new WhoWatchMeBossVM(zpRepository);
  }
}
