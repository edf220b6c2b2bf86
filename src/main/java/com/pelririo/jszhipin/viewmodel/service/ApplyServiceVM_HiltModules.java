/*
 * Registers ApplyServiceVM with Hilt through two Dagger modules. BindsModule places the instance
 * in a ViewModel map keyed by the class's fully qualified name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.pelririo.jszhipin.viewmodel.service;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApplyServiceVM_HiltModules {
  private ApplyServiceVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.service.ApplyServiceVM")
    public abstract ViewModel binds(ApplyServiceVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey above, so renaming or moving the class means editing
      // both literals.
      return "com.pelririo.jszhipin.viewmodel.service.ApplyServiceVM";
    }
  }
}
