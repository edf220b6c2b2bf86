/*
 * Puts WxBillListVM into Dagger's String-keyed ViewModel map and its class name into a string set,
 * using two separate modules.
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
 * 微信账单列表 VM
 */
public final class WxBillListVM_HiltModules {
  private WxBillListVM_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.wallet.WxBillListVM")
    public abstract ViewModel binds(WxBillListVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * A static provide needs no module instance, and the returned name matches the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.wallet.WxBillListVM";
    }
  }
}
