/*
 * Builds SmAuthConfirmVM for Dagger from a CommonRepository provider captured at construction.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import com.pelririo.jszhipin.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmAuthConfirmVM_Factory implements Factory<SmAuthConfirmVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SmAuthConfirmVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SmAuthConfirmVM get() {
    // Each call pulls a CommonRepository from the provider and builds a new SmAuthConfirmVM with
    // it; this factory keeps no instance.
    return newInstance(commonRepositoryProvider.get());
  }

  public static SmAuthConfirmVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SmAuthConfirmVM_Factory(commonRepositoryProvider);
  }

  /**
   * Direct construction that needs no provider, for callers that already hold a CommonRepository.
   */
  public static SmAuthConfirmVM newInstance(CommonRepository commonRepository) {
    return new SmAuthConfirmVM(commonRepository);
  }
}
