/*
 * Builds ChangeDriverVM instances for Dagger from a single CommonRepository dependency. get()
 * pulls a repository from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.pelririo.jszhipin.viewmodel.dev;

import com.pelririo.jszhipin.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDriverVM_Factory implements Factory<ChangeDriverVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ChangeDriverVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ChangeDriverVM get() {
    // The provider is read on each call, so every new view model gets whatever the provider
    // currently yields.
    return newInstance(commonRepositoryProvider.get());
  }

  public static ChangeDriverVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ChangeDriverVM_Factory(commonRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static ChangeDriverVM newInstance(CommonRepository commonRepository) {
    return new ChangeDriverVM(commonRepository);
  }
}
