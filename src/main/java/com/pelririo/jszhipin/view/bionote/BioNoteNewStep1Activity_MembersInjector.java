/*
 * Fills the mCityUtil field of a BioNoteNewStep1Activity with a CityUtil supplied by a
 * javax.inject Provider, acting as a Dagger MembersInjector. Each injectMembers call fetches one
 * value from the provider and passes it to the static injectMCityUtil, which can also be called on
 * its own with a ready CityUtil.
 */
package com.pelririo.jszhipin.view.bionote;

import com.pelririo.jszhipin.util.CityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BioNoteNewStep1Activity_MembersInjector implements MembersInjector<BioNoteNewStep1Activity> {
  private final Provider<CityUtil> mCityUtilProvider;

  public BioNoteNewStep1Activity_MembersInjector(Provider<CityUtil> mCityUtilProvider) {
    this.mCityUtilProvider = mCityUtilProvider;
  }

  public static MembersInjector<BioNoteNewStep1Activity> create(Provider<CityUtil> mCityUtilProvider) {
    return new BioNoteNewStep1Activity_MembersInjector(mCityUtilProvider);
  }

  @Override
  public void injectMembers(BioNoteNewStep1Activity instance) {
    // get() runs on every injection, so sharing of the CityUtil across activities depends on the
    // provider.
    injectMCityUtil(instance, mCityUtilProvider.get());
  }

  public static void injectMCityUtil(BioNoteNewStep1Activity instance, CityUtil mCityUtil) {
    // Writing the field from this class requires mCityUtil to be non-private.
    instance.mCityUtil = mCityUtil;
  }
}
