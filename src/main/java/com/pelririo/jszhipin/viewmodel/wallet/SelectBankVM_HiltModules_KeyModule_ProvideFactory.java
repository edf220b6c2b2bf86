/*
 * Exposes SelectBankVM_HiltModules.KeyModule.provide as a Factory<String> through one shared
 * instance.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectBankVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Uses a holder class, so INSTANCE is created the first time create runs and every later call
   * returns it.
   */
  public static SelectBankVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SelectBankVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectBankVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBankVM_HiltModules_KeyModule_ProvideFactory();
  }
}
