/*
 * Builds MainVM objects from three providers: CommonRepository, AppDatabase and ZpRepository. Each
 * get() call pulls a value from all three providers and passes them to newInstance, which calls
 * the MainVM constructor with the arguments in that order. create() only wraps the providers in a
 * new factory.
 */
package com.pelririo.jszhipin.viewmodel;

import com.pelririo.jszhipin.data.local.AppDatabase;
import com.pelririo.jszhipin.data.repository.CommonRepository;
import com.pelririo.jszhipin.data.repository.ZpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainVM_Factory implements Factory<MainVM> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ZpRepository> zpRepositoryProvider;

  public MainVM_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ZpRepository> zpRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.zpRepositoryProvider = zpRepositoryProvider;
  }

  @Override
  public MainVM get() {
    // Java evaluates the arguments left to right, so the CommonRepository is obtained first, then
    // the AppDatabase, then the ZpRepository.
    return newInstance(commonRepositoryProvider.get(), appDatabaseProvider.get(), zpRepositoryProvider.get());
  }

  public static MainVM_Factory create(Provider<CommonRepository> commonRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ZpRepository> zpRepositoryProvider) {
    return new MainVM_Factory(commonRepositoryProvider, appDatabaseProvider, zpRepositoryProvider);
  }

  /**
   * The method is static, so code that already holds the three objects can build a MainVM without
   * any providers; the argument order must match the constructor.
   */
  public static MainVM newInstance(CommonRepository commonRepository, AppDatabase appDatabase,
      ZpRepository zpRepository) {
    return new MainVM(commonRepository, appDatabase, zpRepository);
  }
}
