/*
 * Two Dagger modules for WalletVM: the abstract one binds the ViewModel into a map keyed by its
 * class name, and the other adds that same name to a set.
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
 * 钱包 VM
 */
public final class WalletVM_HiltModules {
  private WalletVM_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.wallet.WalletVM")
    public abstract ViewModel binds(WalletVM vm);
  }

  @Module
  public static final class KeyModule {
    /**
     * The constructor is private and provide is static, so no instance is required.
     */
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.wallet.WalletVM";
    }
  }
}
