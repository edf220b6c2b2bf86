/*
 * Builds MsgPushListVM from a ZpRepository and an AppDatabase. It keeps Provider handles, so
 * construction and create() fetch nothing. Each get() resolves both providers and returns a new
 * view model, and newInstance takes already resolved dependencies.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import com.pelririo.jszhipin.data.local.AppDatabase;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgPushListVM_Factory implements Factory<MsgPushListVM> {
  private final Provider<ZpRepository> zpRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MsgPushListVM_Factory(Provider<ZpRepository> zpRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.zpRepositoryProvider = zpRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MsgPushListVM get() {
    // Resolution order follows the MsgPushListVM constructor: repository first, then database. The
    // database instance is shared only if its binding is scoped.
    return newInstance(zpRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static MsgPushListVM_Factory create(Provider<ZpRepository> zpRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MsgPushListVM_Factory(zpRepositoryProvider, appDatabaseProvider);
  }

  public static MsgPushListVM newInstance(ZpRepository zpRepository, AppDatabase appDatabase) {
    return new MsgPushListVM(zpRepository, appDatabase);
  }
}
