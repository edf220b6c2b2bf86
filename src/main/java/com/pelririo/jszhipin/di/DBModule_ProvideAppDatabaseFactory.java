package com.pelririo.jszhipin.di;

import android.content.Context;

import com.pelririo.jszhipin.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DBModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DBModule module;

  private final Provider<Context> contextProvider;

  public DBModule_ProvideAppDatabaseFactory(DBModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DBModule_ProvideAppDatabaseFactory create(DBModule module,
      Provider<Context> contextProvider) {
    return new DBModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(DBModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
