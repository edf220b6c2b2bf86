/*
 * Wires ServiceResultVM into Hilt through two Dagger modules. BindsModule contributes the instance
 * to the ViewModel map keyed by the class's fully qualified name, and KeyModule contributes that
 * same name to a string set.
 */
package com.pelririo.jszhipin.viewmodel.service;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceResultVM_HiltModules {
  /**
   * The private constructor means this outer class only groups the two nested modules and is never
   * instantiated.
   */
  private ServiceResultVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.service.ServiceResultVM")
    public abstract ViewModel binds(ServiceResultVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on BindsModule.binds; if the two drift apart, the set
      // entry and the map key no longer match.
      return "com.pelririo.jszhipin.viewmodel.service.ServiceResultVM";
    }
  }
}
