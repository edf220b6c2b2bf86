/*
 * Exposes KeyModule.provide() as a Factory of String, so MsgListVM's key is available through both
 * the instance get() and the static provide().
 */
package com.pelririo.jszhipin.viewmodel.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MsgListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises an exception if the module method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(MsgListVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder when create() first uses it, so the single factory is made
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final MsgListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MsgListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
