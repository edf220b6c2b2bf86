/*
 * Creates AccusationListVM objects from a ZpRepository provider. get() fetches a repository on
 * every call and passes it to newInstance, the one place that calls the constructor. create()
 * builds a factory around a given provider and does nothing more.
 */
package com.pelririo.jszhipin.viewmodel.accusation;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccusationListVM_Factory implements Factory<AccusationListVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public AccusationListVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public AccusationListVM get() {
    return newInstance(zpRepositoryProvider.get());
  }

  public static AccusationListVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new AccusationListVM_Factory(zpRepositoryProvider);
  }

  public static AccusationListVM newInstance(ZpRepository zpRepository) {
    return new AccusationListVM(zpRepository);
  }
}
