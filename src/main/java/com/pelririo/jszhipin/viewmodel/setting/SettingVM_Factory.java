/*
 * Builds SettingVM instances from a CommonRepository provider. get resolves the provider on each
 * call and passes the repository to newInstance, which constructs a new SettingVM every time.
 * create and the constructor only store the provider.
 */
package com.pelririo.jszhipin.viewmodel.setting;

import com.pelririo.jszhipin.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingVM_Factory implements Factory<SettingVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SettingVM_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SettingVM get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static SettingVM_Factory create(Provider<CommonRepository> commonRepositoryProvider) {
    return new SettingVM_Factory(commonRepositoryProvider);
  }

  public static SettingVM newInstance(CommonRepository commonRepository) {
    return new SettingVM(commonRepository);
  }
}
