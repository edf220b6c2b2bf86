/*
 * Supplies MsgDetailListVM instances to the injection framework. The CommonRepository provider
 * given at construction is queried on each get(), and the resulting repository goes through
 * newInstance into the view model's constructor. The static create() wraps a provider, and
 * newInstance skips the provider when the caller already has a repository.
 */
package com.pelririo.jszhipin.viewmodel.msg;

import com.pelririo.jszhipin.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgDetailListVM_Factory implements Factory<MsgDetailListVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public MsgDetailListVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public MsgDetailListVM get() {
    // Each call constructs a separate MsgDetailListVM. Repository sharing across calls follows
    // from the provider's scope, not from this factory.
    return newInstance(commonRepositoryProvider.get());
  }

  public static MsgDetailListVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new MsgDetailListVM_Factory(commonRepositoryProvider);
  }

  public static MsgDetailListVM newInstance(CommonRepository commonRepository) {
    return new MsgDetailListVM(commonRepository);
  }
}
