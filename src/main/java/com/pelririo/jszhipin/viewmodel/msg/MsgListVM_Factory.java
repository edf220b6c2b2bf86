/*
 * Supplies MsgListVM instances to the injection framework. It holds one provider for ApiService
 * and one for AppDatabase, and each get() resolves both and passes them to newInstance in
 * constructor order. The static create() wraps the two providers, and newInstance lets callers
 * that already hold an ApiService and a database build the view model directly.
 */
package com.pelririo.jszhipin.viewmodel.msg;

import com.pelririo.jszhipin.data.local.AppDatabase;
import com.pelririo.jszhipin.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgListVM_Factory implements Factory<MsgListVM> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MsgListVM_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MsgListVM get() {
    // Both providers are queried on every call, and a new MsgListVM is constructed each time.
    // Whether the service and database are shared depends on how each provider is scoped.
    return newInstance(apiServiceProvider.get(), appDatabaseProvider.get());
  }

  public static MsgListVM_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MsgListVM_Factory(apiServiceProvider, appDatabaseProvider);
  }

  public static MsgListVM newInstance(ApiService apiService, AppDatabase appDatabase) {
    return new MsgListVM(apiService, appDatabase);
  }
}
