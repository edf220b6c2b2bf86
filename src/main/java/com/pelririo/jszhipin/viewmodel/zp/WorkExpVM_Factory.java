/*
 * Creates WorkExpVM instances for Dagger from a ZpRepository provider and a CommonRepository
 * provider, which are captured once and read on each get.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import com.pelririo.jszhipin.data.repository.CommonRepository;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkExpVM_Factory implements Factory<WorkExpVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * The order is ZpRepository then CommonRepository, matching create and newInstance. The two
   * types differ, so swapped arguments would not compile.
   */
  public WorkExpVM_Factory(Provider<ZpRepository> zpRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public WorkExpVM get() {
    // Returns a fresh WorkExpVM on each call, with the repositories taken from the providers at
    // call time, ZpRepository first.
    return newInstance(zpRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static WorkExpVM_Factory create(Provider<ZpRepository> zpRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new WorkExpVM_Factory(zpRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories.
   */
  public static WorkExpVM newInstance(ZpRepository zpRepository,
      CommonRepository commonRepository) {
    return new WorkExpVM(zpRepository, commonRepository);
  }
}
