/*
 * Provides the WithdrawalVM key string as a Factory<String> and shares one instance.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * InstanceHolder delays creation until this first runs, and the JVM initializes it once even
   * under concurrent calls.
   */
  public static WithdrawalVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException when KeyModule.provide returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithdrawalVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WithdrawalVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalVM_HiltModules_KeyModule_ProvideFactory();
  }
}
