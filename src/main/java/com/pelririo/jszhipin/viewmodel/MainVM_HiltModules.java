/*
 * Registers MainVM in two places under its fully qualified class name. BindsModule adds it to a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same name to a set of strings.
 */
package com.pelririo.jszhipin.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainVM_HiltModules {
  private MainVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string that KeyModule.provide returns, so the map entry and the set
     * entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.MainVM")
    public abstract ViewModel binds(MainVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.MainVM";
    }
  }
}
