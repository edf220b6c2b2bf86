/*
 * Supplies the ApplyServiceVM key string as a Dagger Factory. Both get and the static provide
 * delegate to KeyModule.provide and wrap it in checkNotNullFromProvides, which throws if that
 * method returns null.
 */
package com.pelririo.jszhipin.viewmodel.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyServiceVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyServiceVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplyServiceVM_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no state, so create always returns this one instance, which is built the first
   * time the holder class is touched.
   */
  private static final class InstanceHolder {
    private static final ApplyServiceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyServiceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
