/*
 * Builds SonAccountAddVM for Dagger from a ZpRepository provider and a CommonRepository provider,
 * which are kept in final fields and queried each time get runs.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import com.pelririo.jszhipin.data.repository.CommonRepository;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SonAccountAddVM_Factory implements Factory<SonAccountAddVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Takes ZpRepository then CommonRepository, in the same order as create and newInstance.
   */
  public SonAccountAddVM_Factory(Provider<ZpRepository> zpRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SonAccountAddVM get() {
    // Every call yields a separate SonAccountAddVM, with ZpRepository resolved before
    // CommonRepository.
    return newInstance(zpRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static SonAccountAddVM_Factory create(Provider<ZpRepository> zpRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SonAccountAddVM_Factory(zpRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Lets callers that hold both repositories build the view model without providers.
   */
  public static SonAccountAddVM newInstance(ZpRepository zpRepository,
      CommonRepository commonRepository) {
    return new SonAccountAddVM(zpRepository, commonRepository);
  }
}
