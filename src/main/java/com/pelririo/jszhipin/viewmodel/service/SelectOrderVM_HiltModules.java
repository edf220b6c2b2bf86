/*
 * Registers SelectOrderVM with Hilt through two Dagger modules. BindsModule maps the instance into
 * the ViewModel map under the class's fully qualified name, and KeyModule adds the same name to a
 * string set.
 */
package com.pelririo.jszhipin.viewmodel.service;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectOrderVM_HiltModules {
  private SelectOrderVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.service.SelectOrderVM")
    public abstract ViewModel binds(SelectOrderVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.service.SelectOrderVM";
    }
  }
}
