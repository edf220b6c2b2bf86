/*
 * Makes SelectBankVM reachable by its fully qualified class name: BindsModule maps that name to
 * the ViewModel, and KeyModule adds the same name to a set of strings.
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
 * 选择银行卡 VM
 */
public final class SelectBankVM_HiltModules {
  private SelectBankVM_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.wallet.SelectBankVM")
    public abstract ViewModel binds(SelectBankVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.wallet.SelectBankVM";
    }
  }
}
