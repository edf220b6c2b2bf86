/*
 * Implements Dagger's MembersInjector to set SearchActivity's mCityUtil field from a stored
 * CityUtil provider. Each injectMembers call fetches one value and assigns it through the static
 * injectMCityUtil.
 */
package com.pelririo.jszhipin.view.zp;

import com.pelririo.jszhipin.util.CityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<CityUtil> mCityUtilProvider;

  public SearchActivity_MembersInjector(Provider<CityUtil> mCityUtilProvider) {
    this.mCityUtilProvider = mCityUtilProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<CityUtil> mCityUtilProvider) {
    return new SearchActivity_MembersInjector(mCityUtilProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectMCityUtil(instance, mCityUtilProvider.get());
  }

  /**
   * Callers that already hold a CityUtil can use this to assign it directly, without a provider.
   */
  public static void injectMCityUtil(SearchActivity instance, CityUtil mCityUtil) {
    instance.mCityUtil = mCityUtil;
  }
}
