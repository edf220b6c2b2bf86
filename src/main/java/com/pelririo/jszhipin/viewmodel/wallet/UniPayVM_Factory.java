/*
 * Supplies UniPayVM objects by taking a ZpRepository from the held Provider and passing it to the
 * constructor.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * UniPay ViewModel
 */
public final class UniPayVM_Factory implements Factory<UniPayVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public UniPayVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  /**
   * Returns a fresh UniPayVM on each call, because the provider is queried every time and the
   * result is not cached.
   */
  @Override
  public UniPayVM get() {
    return newInstance(zpRepositoryProvider.get());
  }

  public static UniPayVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new UniPayVM_Factory(zpRepositoryProvider);
  }

  /**
   * A static entry that skips the provider, for callers that already hold a ZpRepository.
   */
  public static UniPayVM newInstance(ZpRepository zpRepository) {
    return new UniPayVM(zpRepository);
  }
}
