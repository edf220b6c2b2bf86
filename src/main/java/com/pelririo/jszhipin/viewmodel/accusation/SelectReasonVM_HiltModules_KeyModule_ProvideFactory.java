/*
 * Returns the SelectReasonVM key string as a Factory<String>. It delegates to KeyModule.provide
 * and runs the value through checkNotNullFromProvides, which throws if the value is null.
 */
package com.pelririo.jszhipin.viewmodel.accusation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectReasonVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectReasonVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectReasonVM_HiltModules.KeyModule.provide());
  }

  /**
   * Every create() call returns this one instance, which is built when the holder class is first
   * loaded.
   */
  private static final class InstanceHolder {
    private static final SelectReasonVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectReasonVM_HiltModules_KeyModule_ProvideFactory();
  }
}
