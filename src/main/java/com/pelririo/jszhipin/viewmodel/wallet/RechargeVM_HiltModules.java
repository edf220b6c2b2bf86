/*
 * Registers RechargeVM with Dagger in two ways: BindsModule puts it into a String-keyed map of
 * ViewModel bindings, and KeyModule adds the same class-name string to a set of strings.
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
 * 充值 VM
 */
public final class RechargeVM_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private RechargeVM_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * The map key is the same text that KeyModule.provide returns, so change both together or the
     * map entry and the set entry stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.wallet.RechargeVM")
    public abstract ViewModel binds(RechargeVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.wallet.RechargeVM";
    }
  }
}
