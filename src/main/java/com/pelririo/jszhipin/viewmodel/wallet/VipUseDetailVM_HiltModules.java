/*
 * Registers VipUseDetailVM in Dagger's String-keyed ViewModel map and records its class name in a
 * string set.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VipUseDetailVM_HiltModules {
  /**
   * Never instantiated; the class only groups BindsModule and KeyModule.
   */
  private VipUseDetailVM_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Keep this key equal to the string returned by KeyModule.provide, because the two entries are
     * linked only by matching text.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.wallet.VipUseDetailVM")
    public abstract ViewModel binds(VipUseDetailVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.wallet.VipUseDetailVM";
    }
  }
}
