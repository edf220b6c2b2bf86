/*
 * Sets UserInfoActivity.mCityUtil. injectMembers fetches a CityUtil from the held provider on
 * every call and passes it to the static injectMCityUtil, which performs the plain field
 * assignment. create() only wraps the provider in a new injector.
 */
package com.pelririo.jszhipin.view.zpuser;

import com.pelririo.jszhipin.util.CityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  /**
   * The CityUtil is read from this provider on each injection, not once at construction.
   */
  private final Provider<CityUtil> mCityUtilProvider;

  public UserInfoActivity_MembersInjector(Provider<CityUtil> mCityUtilProvider) {
    this.mCityUtilProvider = mCityUtilProvider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<CityUtil> mCityUtilProvider) {
    return new UserInfoActivity_MembersInjector(mCityUtilProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    injectMCityUtil(instance, mCityUtilProvider.get());
  }

  public static void injectMCityUtil(UserInfoActivity instance, CityUtil mCityUtil) {
    instance.mCityUtil = mCityUtil;
  }
}
