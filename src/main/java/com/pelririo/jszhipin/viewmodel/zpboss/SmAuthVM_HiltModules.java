/*
 * Registers SmAuthVM with Dagger by adding its class name to a set of strings and binding the view
 * model into a ViewModel map under that name.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmAuthVM_HiltModules {
  private SmAuthVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the @StringKey on binds below, so both must change together.
      return "com.pelririo.jszhipin.viewmodel.zpboss.SmAuthVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zpboss.SmAuthVM")
    public abstract ViewModel binds(SmAuthVM vm);
  }
}
