/*
 * Fills the mCityUtil field of a MainActivity with a CityUtil taken from a javax.inject Provider,
 * as a Dagger MembersInjector. injectMembers asks the provider for a value and hands it to the
 * static injectMCityUtil, which callers may also use to assign a value directly.
 */
package com.pelririo.jszhipin.view;

import com.pelririo.jszhipin.util.CityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CityUtil> mCityUtilProvider;

  public MainActivity_MembersInjector(Provider<CityUtil> mCityUtilProvider) {
    this.mCityUtilProvider = mCityUtilProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<CityUtil> mCityUtilProvider) {
    return new MainActivity_MembersInjector(mCityUtilProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is queried on every call, so whether activities share one CityUtil depends on
    // that provider.
    injectMCityUtil(instance, mCityUtilProvider.get());
  }

  public static void injectMCityUtil(MainActivity instance, CityUtil mCityUtil) {
    // A direct field write from this class means mCityUtil cannot be private.
    instance.mCityUtil = mCityUtil;
  }
}
