/*
 * Writes a CityUtil into WorkExpActivity.mCityUtil. Each injectMembers call asks the stored
 * provider for a value and forwards it to the static injectMCityUtil. That method can also assign
 * a CityUtil the caller already has, without going through a provider.
 */
package com.pelririo.jszhipin.view.zpuser;

import com.pelririo.jszhipin.util.CityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkExpActivity_MembersInjector implements MembersInjector<WorkExpActivity> {
  /**
   * The CityUtil is resolved when injectMembers runs, not when this injector is built.
   */
  private final Provider<CityUtil> mCityUtilProvider;

  public WorkExpActivity_MembersInjector(Provider<CityUtil> mCityUtilProvider) {
    this.mCityUtilProvider = mCityUtilProvider;
  }

  public static MembersInjector<WorkExpActivity> create(Provider<CityUtil> mCityUtilProvider) {
    return new WorkExpActivity_MembersInjector(mCityUtilProvider);
  }

  @Override
  public void injectMembers(WorkExpActivity instance) {
    injectMCityUtil(instance, mCityUtilProvider.get());
  }

  public static void injectMCityUtil(WorkExpActivity instance, CityUtil mCityUtil) {
    instance.mCityUtil = mCityUtil;
  }
}
