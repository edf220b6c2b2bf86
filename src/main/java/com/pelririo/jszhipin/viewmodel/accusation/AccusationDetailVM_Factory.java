/*
 * Produces AccusationDetailVM objects. Each get() call takes a ZpRepository from the stored
 * provider and hands it to the static newInstance, which calls the constructor. Callers that
 * already hold a repository can use newInstance directly, and create() only wraps the provider.
 */
package com.pelririo.jszhipin.viewmodel.accusation;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccusationDetailVM_Factory implements Factory<AccusationDetailVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public AccusationDetailVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public AccusationDetailVM get() {
    return newInstance(zpRepositoryProvider.get());
  }

  public static AccusationDetailVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new AccusationDetailVM_Factory(zpRepositoryProvider);
  }

  public static AccusationDetailVM newInstance(ZpRepository zpRepository) {
    return new AccusationDetailVM(zpRepository);
  }
}
