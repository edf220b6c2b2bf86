/*
 * Creates NotifySettingVM instances from a CommonRepository provider. The constructor and create
 * only keep the provider. Each get call resolves it and passes the repository to newInstance, so
 * every call yields a new view model. Calling newInstance directly skips the provider entirely.
 */
package com.pelririo.jszhipin.viewmodel.setting;

import com.pelririo.jszhipin.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifySettingVM_Factory implements Factory<NotifySettingVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public NotifySettingVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public NotifySettingVM get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static NotifySettingVM_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new NotifySettingVM_Factory(commonRepositoryProvider);
  }

  public static NotifySettingVM newInstance(CommonRepository commonRepository) {
    return new NotifySettingVM(commonRepository);
  }
}
