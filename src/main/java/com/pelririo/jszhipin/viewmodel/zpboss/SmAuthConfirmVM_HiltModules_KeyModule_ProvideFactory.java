/*
 * Supplies the SmAuthConfirmVM key string through Dagger's Factory interface, delegating to
 * KeyModule.provide and reusing one instance.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmAuthConfirmVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmAuthConfirmVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Guards against a null @Provides result; a string literal cannot be null, so this check
    // always passes.
    return Preconditions.checkNotNullFromProvides(SmAuthConfirmVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creation until the first create call.
     */
    private static final SmAuthConfirmVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmAuthConfirmVM_HiltModules_KeyModule_ProvideFactory();
  }
}
