/*
 * Exposes the KeyModule class-name string as a Dagger Factory. create returns a single shared
 * instance, and get and provide both return the string after a null check.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyRecordVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyRecordVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BuyRecordVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when create first touches this holder class, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final BuyRecordVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyRecordVM_HiltModules_KeyModule_ProvideFactory();
  }
}
