/*
 * Wraps the ServiceResultVM key in a Dagger Factory. Both get and the static provide return
 * KeyModule.provide's string after checkNotNullFromProvides, which throws if that string is null.
 */
package com.pelririo.jszhipin.viewmodel.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceResultVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceResultVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServiceResultVM_HiltModules.KeyModule.provide());
  }

  /**
   * This holder builds the one stateless instance when it is first used, and every create call
   * returns that instance.
   */
  private static final class InstanceHolder {
    private static final ServiceResultVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceResultVM_HiltModules_KeyModule_ProvideFactory();
  }
}
