/*
 * Adds WorkExpVM to Dagger's multibindings. KeyModule puts its class name into a string set, and
 * BindsModule puts the view model into a ViewModel map under that name.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkExpVM_HiltModules {
  private WorkExpVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.zp.WorkExpVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger reuses the existing WorkExpVM binding as the map value, keyed by
     * the same string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zp.WorkExpVM")
    public abstract ViewModel binds(WorkExpVM vm);
  }
}
