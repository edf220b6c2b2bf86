/*
 * Assigns a CityUtil to a JobWantAddActivity's mCityUtil field. injectMembers pulls the value from
 * the stored provider each time it runs and delegates the field write to the static
 * injectMCityUtil. injectMCityUtil can also be used on its own when a CityUtil is already at hand.
 */
package com.pelririo.jszhipin.view.zpuser;

import com.pelririo.jszhipin.util.CityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobWantAddActivity_MembersInjector implements MembersInjector<JobWantAddActivity> {
  /**
   * The provider is stored rather than a value, so the CityUtil is obtained only when
   * injectMembers runs.
   */
  private final Provider<CityUtil> mCityUtilProvider;

  public JobWantAddActivity_MembersInjector(Provider<CityUtil> mCityUtilProvider) {
    this.mCityUtilProvider = mCityUtilProvider;
  }

  public static MembersInjector<JobWantAddActivity> create(Provider<CityUtil> mCityUtilProvider) {
    return new JobWantAddActivity_MembersInjector(mCityUtilProvider);
  }

  @Override
  public void injectMembers(JobWantAddActivity instance) {
    injectMCityUtil(instance, mCityUtilProvider.get());
  }

  public static void injectMCityUtil(JobWantAddActivity instance, CityUtil mCityUtil) {
    instance.mCityUtil = mCityUtil;
  }
}
