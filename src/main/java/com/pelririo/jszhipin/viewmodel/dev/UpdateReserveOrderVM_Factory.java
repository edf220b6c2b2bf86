/*
 * Builds UpdateReserveOrderVM instances for Dagger from a single CommonRepository dependency.
 * get() pulls a repository from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.pelririo.jszhipin.viewmodel.dev;

import com.pelririo.jszhipin.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateReserveOrderVM_Factory implements Factory<UpdateReserveOrderVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public UpdateReserveOrderVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UpdateReserveOrderVM get() {
    // The provider is asked on each call instead of once at construction, so each view model gets
    // a repository resolved at that moment.
    return newInstance(commonRepositoryProvider.get());
  }

  public static UpdateReserveOrderVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UpdateReserveOrderVM_Factory(commonRepositoryProvider);
  }

  /**
   * Static path that skips the provider entirely, for callers that already have a repository to
   * pass in.
   */
  public static UpdateReserveOrderVM newInstance(CommonRepository commonRepository) {
    return new UpdateReserveOrderVM(commonRepository);
  }
}
