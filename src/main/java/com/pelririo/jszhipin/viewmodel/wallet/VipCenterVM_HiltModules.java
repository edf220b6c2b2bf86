/*
 * Declares two Dagger modules for VipCenterVM: one binds the ViewModel into a map under its class
 * name, and the other adds that name to a set of strings.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * VIP 中心 ViewModel
 */
public final class VipCenterVM_HiltModules {
  private VipCenterVM_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.wallet.VipCenterVM")
    public abstract ViewModel binds(VipCenterVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Static, so the key can be produced without constructing KeyModule, whose constructor is
     * private.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.wallet.VipCenterVM";
    }
  }
}
