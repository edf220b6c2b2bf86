/*
 * Wraps InviteVM's KeyModule.provide() as a shared, stateless Factory<String>. Every create()
 * returns the same InstanceHolder singleton.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method causes a NullPointerException here rather than a later
    // failure.
    return Preconditions.checkNotNullFromProvides(InviteVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteVM_HiltModules_KeyModule_ProvideFactory();
  }
}
