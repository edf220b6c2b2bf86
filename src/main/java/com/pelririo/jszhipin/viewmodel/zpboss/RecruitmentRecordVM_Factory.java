/*
 * Creates RecruitmentRecordVM objects for Dagger, taking a ZpRepository from the stored provider
 * each time get runs.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecruitmentRecordVM_Factory implements Factory<RecruitmentRecordVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public RecruitmentRecordVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public RecruitmentRecordVM get() {
    // Nothing is cached here: two get calls build two view models, each with the repository the
    // provider returns at that moment.
    return newInstance(zpRepositoryProvider.get());
  }

  public static RecruitmentRecordVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new RecruitmentRecordVM_Factory(zpRepositoryProvider);
  }

  /**
   * Plain constructor call for use when the repository is already in hand.
   */
  public static RecruitmentRecordVM newInstance(ZpRepository zpRepository) {
    return new RecruitmentRecordVM(zpRepository);
  }
}
