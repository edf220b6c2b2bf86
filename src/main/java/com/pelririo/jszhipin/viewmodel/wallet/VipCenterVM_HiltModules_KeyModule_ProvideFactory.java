/*
 * Returns the VipCenterVM key string through Dagger's Factory interface, using one lazily built
 * instance.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipCenterVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same object on every call, because INSTANCE is made when InstanceHolder is first
   * loaded.
   */
  public static VipCenterVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from KeyModule.provide raises NullPointerException here.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VipCenterVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VipCenterVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VipCenterVM_HiltModules_KeyModule_ProvideFactory();
  }
}
