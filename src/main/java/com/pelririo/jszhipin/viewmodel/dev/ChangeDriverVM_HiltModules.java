/*
 * Registers ChangeDriverVM with Hilt's view model lookup using two Dagger modules. BindsModule
 * puts the injected instance into a ViewModel map under its class name, and KeyModule adds that
 * same name to a string set.
 */
package com.pelririo.jszhipin.viewmodel.dev;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeDriverVM_HiltModules {
  private ChangeDriverVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string KeyModule returns; both must name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.dev.ChangeDriverVM")
    public abstract ViewModel binds(ChangeDriverVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.dev.ChangeDriverVM";
    }
  }
}
