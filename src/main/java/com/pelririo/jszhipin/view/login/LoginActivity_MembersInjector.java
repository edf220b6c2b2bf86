/*
 * Implements Dagger's MembersInjector to set LoginActivity's mCityUtil field from a stored
 * CityUtil provider. injectMembers calls get() and passes the result to the static
 * injectMCityUtil.
 */
package com.pelririo.jszhipin.view.login;

import com.pelririo.jszhipin.util.CityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CityUtil> mCityUtilProvider;

  public LoginActivity_MembersInjector(Provider<CityUtil> mCityUtilProvider) {
    this.mCityUtilProvider = mCityUtilProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<CityUtil> mCityUtilProvider) {
    return new LoginActivity_MembersInjector(mCityUtilProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMCityUtil(instance, mCityUtilProvider.get());
  }

  /**
   * This direct assignment needs mCityUtil to be non-private and visible from this package.
   */
  public static void injectMCityUtil(LoginActivity instance, CityUtil mCityUtil) {
    instance.mCityUtil = mCityUtil;
  }
}
