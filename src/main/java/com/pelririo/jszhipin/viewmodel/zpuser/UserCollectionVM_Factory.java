/*
 * Produces UserCollectionVM objects for Dagger: the constructor keeps a ZpRepository provider,
 * get() fetches a repository and newInstance builds the view model, so every get() call returns a
 * new instance.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCollectionVM_Factory implements Factory<UserCollectionVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public UserCollectionVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public UserCollectionVM get() {
    // A repository is requested on each call; whether it is shared is decided by the ZpRepository
    // binding.
    return newInstance(zpRepositoryProvider.get());
  }

  /**
   * Allocates a new factory per call rather than reusing one.
   */
  public static UserCollectionVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new UserCollectionVM_Factory(zpRepositoryProvider);
  }

  public static UserCollectionVM newInstance(ZpRepository zpRepository) {
    return new UserCollectionVM(zpRepository);
  }
}
