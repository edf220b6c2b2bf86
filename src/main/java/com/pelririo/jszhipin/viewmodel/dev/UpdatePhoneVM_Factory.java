/*
 * Builds UpdatePhoneVM instances for Dagger from one CommonRepository dependency. get() draws a
 * repository from the stored provider and passes it to newInstance, which invokes the constructor.
 */
package com.pelririo.jszhipin.viewmodel.dev;

import com.pelririo.jszhipin.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePhoneVM_Factory implements Factory<UpdatePhoneVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public UpdatePhoneVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UpdatePhoneVM get() {
    // The provider is consulted on every call, so the repository is resolved for each new view
    // model rather than fixed when the factory is made.
    return newInstance(commonRepositoryProvider.get());
  }

  public static UpdatePhoneVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UpdatePhoneVM_Factory(commonRepositoryProvider);
  }

  /**
   * Static path that bypasses the provider for callers already holding a repository.
   */
  public static UpdatePhoneVM newInstance(CommonRepository commonRepository) {
    return new UpdatePhoneVM(commonRepository);
  }
}
