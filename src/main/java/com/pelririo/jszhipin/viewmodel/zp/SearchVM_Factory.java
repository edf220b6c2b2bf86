/*
 * Supplies SearchVM from a single ZpRepository provider. get() resolves the provider afresh and
 * builds a new view model each call, while newInstance skips the provider.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVM_Factory implements Factory<SearchVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public SearchVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public SearchVM get() {
    return newInstance(zpRepositoryProvider.get());
  }

  public static SearchVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    // Only stores the provider; nothing is resolved until get().
    return new SearchVM_Factory(zpRepositoryProvider);
  }

  public static SearchVM newInstance(ZpRepository zpRepository) {
    return new SearchVM(zpRepository);
  }
}
