/*
 * Gives Dagger the ResetSignVM key string as a Factory. It forwards to KeyModule.provide, fails on
 * a null return, and create() hands out one shared instance.
 */
package com.pelririo.jszhipin.viewmodel.dev;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetSignVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetSignVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetSignVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance exists only once create() first loads this class, by the
   * JVM's class initialization rules.
   */
  private static final class InstanceHolder {
    private static final ResetSignVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetSignVM_HiltModules_KeyModule_ProvideFactory();
  }
}
