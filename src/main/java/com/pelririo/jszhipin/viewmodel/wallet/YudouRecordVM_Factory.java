/*
 * Creates YudouRecordVM for Dagger by pulling a ZpRepository from the stored Provider on each get
 * and passing it to the constructor.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YudouRecordVM_Factory implements Factory<YudouRecordVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  public YudouRecordVM_Factory(Provider<ZpRepository> zpRepositoryProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  /**
   * Returns a different YudouRecordVM on every call, since nothing is cached here.
   */
  @Override
  public YudouRecordVM get() {
    return newInstance(zpRepositoryProvider.get());
  }

  public static YudouRecordVM_Factory create(Provider<ZpRepository> zpRepositoryProvider) {
    return new YudouRecordVM_Factory(zpRepositoryProvider);
  }

  /**
   * A static path that builds the ViewModel directly from a repository, without a Provider.
   */
  public static YudouRecordVM newInstance(ZpRepository zpRepository) {
    return new YudouRecordVM(zpRepository);
  }
}
