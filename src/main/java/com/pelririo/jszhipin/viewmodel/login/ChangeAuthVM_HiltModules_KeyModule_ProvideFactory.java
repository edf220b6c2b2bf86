/*
 * Exposes KeyModule.provide() as a Factory of String, so ChangeAuthVM's key is available through
 * both the instance get() and the static provide().
 */
package com.pelririo.jszhipin.viewmodel.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAuthVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeAuthVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ChangeAuthVM_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create() first accesses it, so the single shared factory is created lazily
   * and once.
   */
  private static final class InstanceHolder {
    private static final ChangeAuthVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAuthVM_HiltModules_KeyModule_ProvideFactory();
  }
}
