/*
 * Registers WhoWatchMeBossVM with Hilt: BindsModule binds it into a ViewModel map under its class
 * name, and KeyModule contributes that same name to a set of String keys.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WhoWatchMeBossVM_HiltModules {
  private WhoWatchMeBossVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zpboss.WhoWatchMeBossVM")
    public abstract ViewModel binds(WhoWatchMeBossVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.zpboss.WhoWatchMeBossVM";
    }
  }
}
