/*
 * Lets Dagger find WithdrawalVM by class name: BindsModule inserts it into a String-keyed
 * ViewModel map, and KeyModule adds the identical name to a string set.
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
 * 提现 VM
 */
public final class WithdrawalVM_HiltModules {
  private WithdrawalVM_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * This key text must stay identical to the KeyModule string for the two entries to refer to
     * the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.wallet.WithdrawalVM")
    public abstract ViewModel binds(WithdrawalVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.wallet.WithdrawalVM";
    }
  }
}
