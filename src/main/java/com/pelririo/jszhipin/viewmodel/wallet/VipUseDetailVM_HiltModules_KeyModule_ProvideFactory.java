/*
 * Wraps VipUseDetailVM_HiltModules.KeyModule.provide in a shared Factory<String>.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipUseDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The first call loads InstanceHolder and builds INSTANCE once, and every later call gets the
   * same object.
   */
  public static VipUseDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null from KeyModule.provide with NullPointerException.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VipUseDetailVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VipUseDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VipUseDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
