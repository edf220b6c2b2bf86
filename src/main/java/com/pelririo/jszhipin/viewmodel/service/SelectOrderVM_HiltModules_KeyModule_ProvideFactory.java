/*
 * Exposes the SelectOrderVM key through a Dagger Factory. Both get and the static provide call
 * KeyModule.provide and reject a null result through checkNotNullFromProvides.
 */
package com.pelririo.jszhipin.viewmodel.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectOrderVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectOrderVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectOrderVM_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no state, so a single shared instance is enough; the nested holder delays
   * creating it until create first reads it.
   */
  private static final class InstanceHolder {
    private static final SelectOrderVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOrderVM_HiltModules_KeyModule_ProvideFactory();
  }
}
