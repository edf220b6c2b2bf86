/*
 * Builds InviteVM from a ZpRepository and a CommonRepository. The constructor and create() only
 * store the two providers. get() resolves both and constructs a fresh view model each time, while
 * newInstance does the same from values already resolved.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import com.pelririo.jszhipin.data.repository.CommonRepository;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteVM_Factory implements Factory<InviteVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public InviteVM_Factory(Provider<ZpRepository> zpRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public InviteVM get() {
    // Providers are resolved left to right, ZpRepository before CommonRepository, matching
    // InviteVM's constructor parameters.
    return newInstance(zpRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static InviteVM_Factory create(Provider<ZpRepository> zpRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new InviteVM_Factory(zpRepositoryProvider, commonRepositoryProvider);
  }

  public static InviteVM newInstance(ZpRepository zpRepository, CommonRepository commonRepository) {
    return new InviteVM(zpRepository, commonRepository);
  }
}
