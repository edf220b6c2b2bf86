/*
 * Registers RealWithdrawalVM with Dagger under its full class name. BindsModule places it into a
 * string-keyed ViewModel map, and KeyModule contributes the same name to a set of strings.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RealWithdrawalVM_HiltModules {
  private RealWithdrawalVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Hilt pairs this map key with the KeyModule set entry through the class name. Renaming or
     * moving the class requires updating both literals together.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.wallet.RealWithdrawalVM")
    public abstract ViewModel binds(RealWithdrawalVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.wallet.RealWithdrawalVM";
    }
  }
}
