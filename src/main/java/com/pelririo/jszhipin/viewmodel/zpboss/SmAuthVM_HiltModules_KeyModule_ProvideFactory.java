/*
 * Dagger Factory for the SmAuthVM key string that forwards to KeyModule.provide and shares a
 * single lazily made instance.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmAuthVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmAuthVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check cannot fail, since provide returns a constant.
    return Preconditions.checkNotNullFromProvides(SmAuthVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first use of create.
     */
    private static final SmAuthVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmAuthVM_HiltModules_KeyModule_ProvideFactory();
  }
}
