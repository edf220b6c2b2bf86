/*
 * Returns the WalletVM key string through one shared Factory instance.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * A lazy singleton through the holder class, so create allocates nothing after the first call.
   */
  public static WalletVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalletVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletVM_HiltModules_KeyModule_ProvideFactory();
  }
}
