/*
 * Supplies ChangeAuthVM instances to the injection framework. The constructor stores a
 * CommonRepository provider, and get() resolves a repository from it on each call and passes it
 * through newInstance. The static create() wraps the provider, and newInstance builds the view
 * model directly from a repository the caller already holds.
 */
package com.pelririo.jszhipin.viewmodel.login;

import com.pelririo.jszhipin.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAuthVM_Factory implements Factory<ChangeAuthVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public ChangeAuthVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ChangeAuthVM get() {
    // A new ChangeAuthVM is created on every call. Whether repeated calls share one repository
    // depends on the provider's scope.
    return newInstance(commonRepositoryProvider.get());
  }

  public static ChangeAuthVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ChangeAuthVM_Factory(commonRepositoryProvider);
  }

  public static ChangeAuthVM newInstance(CommonRepository commonRepository) {
    return new ChangeAuthVM(commonRepository);
  }
}
