/*
 * Wraps KeyModule.provide as a Dagger Factory<String> and shares one lazily created instance.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same object on every call, because INSTANCE is built once when InstanceHolder is
   * first loaded, and the JVM runs that class initialization only once.
   */
  public static RechargeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if KeyModule.provide returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RechargeVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RechargeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
