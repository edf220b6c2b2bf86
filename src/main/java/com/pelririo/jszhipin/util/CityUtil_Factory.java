/*
 * Dagger factory that builds a CityUtil from an AppDatabase. It fetches the database from its
 * Provider on every get() call, and newInstance always constructs a new CityUtil.
 */
package com.pelririo.jszhipin.util;

import com.pelririo.jszhipin.data.local.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityUtil_Factory implements Factory<CityUtil> {
  private final Provider<AppDatabase> dbProvider;

  public CityUtil_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CityUtil get() {
    return newInstance(dbProvider.get());
  }

  public static CityUtil_Factory create(Provider<AppDatabase> dbProvider) {
    return new CityUtil_Factory(dbProvider);
  }

  public static CityUtil newInstance(AppDatabase db) {
    return new CityUtil(db);
  }
}
