/*
 * Hands the CmpHomeVM key string to Dagger as a Factory. It delegates to KeyModule.provide and
 * rejects a null result, and create() returns one shared instance.
 */
package com.pelririo.jszhipin.viewmodel.cmp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmpHomeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmpHomeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmpHomeVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the single instance lazily, when create() first touches it, through
   * the JVM's class initialization.
   */
  private static final class InstanceHolder {
    private static final CmpHomeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmpHomeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
