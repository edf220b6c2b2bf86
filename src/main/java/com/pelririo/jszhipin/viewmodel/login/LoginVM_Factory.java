/*
 * Supplies LoginVM instances to the injection framework. A CommonRepository provider is kept from
 * construction, and each get() resolves a repository and passes it through newInstance. The static
 * create() wraps a provider, while newInstance builds the view model from a repository already in
 * hand.
 */
package com.pelririo.jszhipin.viewmodel.login;

import com.pelririo.jszhipin.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVM_Factory implements Factory<LoginVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public LoginVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public LoginVM get() {
    // A new LoginVM is constructed on every call; the provider's scope decides whether those
    // instances share one repository.
    return newInstance(commonRepositoryProvider.get());
  }

  public static LoginVM_Factory create(Provider<CommonRepository> commonRepositoryProvider) {
    return new LoginVM_Factory(commonRepositoryProvider);
  }

  public static LoginVM newInstance(CommonRepository commonRepository) {
    return new LoginVM(commonRepository);
  }
}
