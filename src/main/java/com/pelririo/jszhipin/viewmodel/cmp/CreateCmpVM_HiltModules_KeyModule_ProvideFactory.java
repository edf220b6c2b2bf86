/*
 * Exposes the CreateCmpVM key string as a Dagger Factory. It forwards to KeyModule.provide, fails
 * on a null return, and create() always returns one shared instance.
 */
package com.pelririo.jszhipin.viewmodel.cmp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateCmpVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateCmpVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateCmpVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is created only when create() first loads this class, using
   * the JVM's class initialization guarantees.
   */
  private static final class InstanceHolder {
    private static final CreateCmpVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCmpVM_HiltModules_KeyModule_ProvideFactory();
  }
}
