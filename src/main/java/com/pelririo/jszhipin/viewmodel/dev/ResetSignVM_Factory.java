/*
 * Builds ResetSignVM instances for Dagger from one CommonRepository dependency. get() takes a
 * repository from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.pelririo.jszhipin.viewmodel.dev;

import com.pelririo.jszhipin.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetSignVM_Factory implements Factory<ResetSignVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ResetSignVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ResetSignVM get() {
    // The provider is queried on each call rather than once, so every view model is built with a
    // freshly resolved repository.
    return newInstance(commonRepositoryProvider.get());
  }

  public static ResetSignVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ResetSignVM_Factory(commonRepositoryProvider);
  }

  /**
   * Static path that skips the provider, usable when a repository is already at hand.
   */
  public static ResetSignVM newInstance(CommonRepository commonRepository) {
    return new ResetSignVM(commonRepository);
  }
}
