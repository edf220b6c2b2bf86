/*
 * Exposes SeekerDetailVM's KeyModule.provide() through a stateless Factory<String>, so create()
 * returns one shared holder-initialised instance.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeekerDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeekerDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null instead of the key.
    return Preconditions.checkNotNullFromProvides(SeekerDetailVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeekerDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeekerDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
