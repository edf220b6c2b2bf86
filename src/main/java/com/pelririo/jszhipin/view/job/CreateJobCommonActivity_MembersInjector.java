/*
 * Implements Dagger's MembersInjector to fill the mCityUtil field of a CreateJobCommonActivity.
 * The provider is stored at construction or through create(). Each injectMembers call takes a
 * value from it and assigns that value through the static injectMCityUtil.
 */
package com.pelririo.jszhipin.view.job;

import com.pelririo.jszhipin.util.CityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateJobCommonActivity_MembersInjector implements MembersInjector<CreateJobCommonActivity> {
  private final Provider<CityUtil> mCityUtilProvider;

  public CreateJobCommonActivity_MembersInjector(Provider<CityUtil> mCityUtilProvider) {
    this.mCityUtilProvider = mCityUtilProvider;
  }

  public static MembersInjector<CreateJobCommonActivity> create(
      Provider<CityUtil> mCityUtilProvider) {
    return new CreateJobCommonActivity_MembersInjector(mCityUtilProvider);
  }

  @Override
  public void injectMembers(CreateJobCommonActivity instance) {
    // A fresh get() runs on every call, so whether activities share one CityUtil depends on the
    // provider's scope.
    injectMCityUtil(instance, mCityUtilProvider.get());
  }

  public static void injectMCityUtil(CreateJobCommonActivity instance, CityUtil mCityUtil) {
    instance.mCityUtil = mCityUtil;
  }
}
