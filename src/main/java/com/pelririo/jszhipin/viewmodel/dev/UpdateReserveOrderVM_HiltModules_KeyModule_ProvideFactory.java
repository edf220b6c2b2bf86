/*
 * Supplies the UpdateReserveOrderVM key string to Dagger as a Factory. It forwards to
 * KeyModule.provide, fails if that returns null, and create() always hands out one shared
 * instance.
 */
package com.pelririo.jszhipin.viewmodel.dev;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateReserveOrderVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateReserveOrderVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateReserveOrderVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is built only when create() first loads this class, relying
   * on the JVM's class initialization guarantees.
   */
  private static final class InstanceHolder {
    private static final UpdateReserveOrderVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateReserveOrderVM_HiltModules_KeyModule_ProvideFactory();
  }
}
