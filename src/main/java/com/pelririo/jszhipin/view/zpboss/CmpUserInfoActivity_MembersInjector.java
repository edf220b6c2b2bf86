/*
 * Fills the activity's mCityUtil field. injectMembers asks the held provider for a CityUtil on
 * every call and hands it to the static injectMCityUtil. Callers that already hold a CityUtil can
 * call injectMCityUtil directly.
 */
package com.pelririo.jszhipin.view.zpboss;

import com.pelririo.jszhipin.util.CityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmpUserInfoActivity_MembersInjector implements MembersInjector<CmpUserInfoActivity> {
  /**
   * A provider is kept instead of a CityUtil, so each injection fetches its value at call time.
   */
  private final Provider<CityUtil> mCityUtilProvider;

  public CmpUserInfoActivity_MembersInjector(Provider<CityUtil> mCityUtilProvider) {
    this.mCityUtilProvider = mCityUtilProvider;
  }

  public static MembersInjector<CmpUserInfoActivity> create(Provider<CityUtil> mCityUtilProvider) {
    return new CmpUserInfoActivity_MembersInjector(mCityUtilProvider);
  }

  @Override
  public void injectMembers(CmpUserInfoActivity instance) {
    injectMCityUtil(instance, mCityUtilProvider.get());
  }

  public static void injectMCityUtil(CmpUserInfoActivity instance, CityUtil mCityUtil) {
    instance.mCityUtil = mCityUtil;
  }
}
