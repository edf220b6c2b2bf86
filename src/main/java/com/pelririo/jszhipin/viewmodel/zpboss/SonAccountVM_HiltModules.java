/*
 * Registers SonAccountVM with Hilt through two Dagger modules: BindsModule puts the view model
 * into a String-keyed ViewModel map, and KeyModule adds the same class name to a String set.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SonAccountVM_HiltModules {
  private SonAccountVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zpboss.SonAccountVM")
    public abstract ViewModel binds(SonAccountVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.zpboss.SonAccountVM";
    }
  }
}
