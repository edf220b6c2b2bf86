/*
 * Adds UniPayVM to Dagger's String-keyed ViewModel map and adds its class name to a string set, so
 * each collection holds one entry for it.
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
 * UniPay ViewModel
 */
public final class UniPayVM_HiltModules {
  private UniPayVM_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * This key and the string returned by provide are identical, and renaming UniPayVM means
     * updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.wallet.UniPayVM")
    public abstract ViewModel binds(UniPayVM vm);
  }

  @Module
  public static final class KeyModule {
    /**
     * provide is static, so Dagger never needs a KeyModule instance.
     */
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.wallet.UniPayVM";
    }
  }
}
