/*
 * Serves the KeyModule class-name string as a Dagger Factory. create hands back one shared
 * instance, and both get and provide return the string after a null check.
 */
package com.pelririo.jszhipin.viewmodel.shield;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShieldJobVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShieldJobVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShieldJobVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE when create first touches this holder class, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ShieldJobVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShieldJobVM_HiltModules_KeyModule_ProvideFactory();
  }
}
