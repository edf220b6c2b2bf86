/*
 * Registers LoginVM in two multibindings. BindsModule places it into a ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds that name to a string set.
 */
package com.pelririo.jszhipin.viewmodel.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginVM_HiltModules {
  private LoginVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.login.LoginVM")
    public abstract ViewModel binds(LoginVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, because the set entry and the map key
      // identify the same view model.
      return "com.pelririo.jszhipin.viewmodel.login.LoginVM";
    }
  }
}
