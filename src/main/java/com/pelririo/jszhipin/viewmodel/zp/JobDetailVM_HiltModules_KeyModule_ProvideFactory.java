/*
 * Exposes JobDetailVM's KeyModule.provide() through a Factory<String>. The factory has no fields,
 * so create() hands back a single holder-initialised instance.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JobDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module ever returns null instead of the key.
    return Preconditions.checkNotNullFromProvides(JobDetailVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final JobDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
