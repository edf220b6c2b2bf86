/*
 * Supplies the SonAccountAddVM key string as a Dagger Factory of String: get() and the static
 * provide() both read KeyModule.provide() and reject null, while create() returns one shared
 * factory.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonAccountAddVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SonAccountAddVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // neither get() nor provide() hands out null.
    return Preconditions.checkNotNullFromProvides(SonAccountAddVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on the first create() call.
     */
    private static final SonAccountAddVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SonAccountAddVM_HiltModules_KeyModule_ProvideFactory();
  }
}
