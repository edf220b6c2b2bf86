/*
 * Provides the KeyModule class-name string as a Dagger Factory. create always returns the same
 * instance, and get and provide return the string after a null check.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillListVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final BillListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
