/*
 * Hands out the UniPayVM key string through a single Factory instance, and get and the static
 * provide return the same value.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UniPayVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder delays building INSTANCE until the first call, and class initialization makes that
   * happen only once.
   */
  public static UniPayVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(UniPayVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UniPayVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UniPayVM_HiltModules_KeyModule_ProvideFactory();
  }
}
