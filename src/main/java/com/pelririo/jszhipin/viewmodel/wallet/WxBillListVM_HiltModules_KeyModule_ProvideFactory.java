/*
 * Exposes the WxBillListVM key string through Dagger's Factory interface with one shared instance.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WxBillListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's INSTANCE, which is built once on first use.
   */
  public static WxBillListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if KeyModule.provide returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WxBillListVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WxBillListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WxBillListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
