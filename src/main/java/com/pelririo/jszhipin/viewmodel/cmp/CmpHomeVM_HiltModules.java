/*
 * Registers CmpHomeVM with Hilt's view model lookup through two Dagger modules. BindsModule adds
 * the injected instance to a map of ViewModel keyed by its class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.pelririo.jszhipin.viewmodel.cmp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmpHomeVM_HiltModules {
  private CmpHomeVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns, because both identify the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.cmp.CmpHomeVM")
    public abstract ViewModel binds(CmpHomeVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.cmp.CmpHomeVM";
    }
  }
}
