/*
 * Adapts MsgPushListVM's KeyModule.provide() to Factory<String>. create() returns one shared
 * stateless instance, and get() delegates to the null-checked static provide().
 */
package com.pelririo.jszhipin.viewmodel.zp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgPushListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MsgPushListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Converts a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(MsgPushListVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MsgPushListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MsgPushListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
