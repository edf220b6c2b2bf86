/*
 * Registers CreateCmpVM with Hilt's view model lookup through two Dagger modules. BindsModule maps
 * the class name to the injected instance as a ViewModel, and KeyModule contributes that same name
 * to a set of strings.
 */
package com.pelririo.jszhipin.viewmodel.cmp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateCmpVM_HiltModules {
  private CreateCmpVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule returns, since the two name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM")
    public abstract ViewModel binds(CreateCmpVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM";
    }
  }
}
