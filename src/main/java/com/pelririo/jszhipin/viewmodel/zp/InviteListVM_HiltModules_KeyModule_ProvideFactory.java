/*
 * Adapts InviteListVM's KeyModule.provide() to Factory<String>. create() returns the one shared
 * instance, and both get() and provide() yield the non-null class-name key.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the module method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(InviteListVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
