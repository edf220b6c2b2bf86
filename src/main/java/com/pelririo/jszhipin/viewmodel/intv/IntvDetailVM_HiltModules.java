/*
 * Registers IntvDetailVM through two Dagger modules: BindsModule puts it in a map of ViewModel
 * keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.pelririo.jszhipin.viewmodel.intv;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntvDetailVM_HiltModules {
  private IntvDetailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.intv.IntvDetailVM")
    public abstract ViewModel binds(IntvDetailVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey on BindsModule.binds, so the set entry and the map key match.
      return "com.pelririo.jszhipin.viewmodel.intv.IntvDetailVM";
    }
  }
}
