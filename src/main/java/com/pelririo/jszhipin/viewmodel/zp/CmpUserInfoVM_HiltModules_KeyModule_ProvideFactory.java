/*
 * Turns CmpUserInfoVM's KeyModule.provide() into a stateless Factory<String>. One lazily created
 * instance is shared through the InstanceHolder idiom, and get() returns the checked key string.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmpUserInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmpUserInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the @Provides method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CmpUserInfoVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmpUserInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmpUserInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
