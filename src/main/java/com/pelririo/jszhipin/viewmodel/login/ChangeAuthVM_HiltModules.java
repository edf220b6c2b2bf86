/*
 * Registers ChangeAuthVM in two multibindings. BindsModule adds it to a ViewModel map under its
 * fully qualified class name, and KeyModule contributes the same name to a string set.
 */
package com.pelririo.jszhipin.viewmodel.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeAuthVM_HiltModules {
  private ChangeAuthVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.login.ChangeAuthVM")
    public abstract ViewModel binds(ChangeAuthVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must stay identical to the StringKey in BindsModule, because both name the
      // same map entry; renaming the class means updating both.
      return "com.pelririo.jszhipin.viewmodel.login.ChangeAuthVM";
    }
  }
}
