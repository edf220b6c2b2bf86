/*
 * Builds SmAuthDetailVM from a single CommonRepository provider. The constructor and create() only
 * keep the provider. get() resolves it and constructs a new view model on every call, and
 * newInstance builds one from a repository already in hand.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import com.pelririo.jszhipin.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmAuthDetailVM_Factory implements Factory<SmAuthDetailVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SmAuthDetailVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SmAuthDetailVM get() {
    // The repository is fetched at this point, not at factory creation, so each view model sees
    // whatever the binding currently yields.
    return newInstance(commonRepositoryProvider.get());
  }

  public static SmAuthDetailVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SmAuthDetailVM_Factory(commonRepositoryProvider);
  }

  public static SmAuthDetailVM newInstance(CommonRepository commonRepository) {
    return new SmAuthDetailVM(commonRepository);
  }
}
