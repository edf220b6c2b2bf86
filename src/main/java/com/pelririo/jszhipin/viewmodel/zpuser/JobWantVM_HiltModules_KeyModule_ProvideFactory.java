/*
 * Exposes the JobWantVM key as a Dagger Factory of String, with get() forwarding to the
 * null-checked static provide() and create() returning one shared instance.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobWantVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JobWantVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule.provide() would throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(JobWantVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on the first create() call.
     */
    private static final JobWantVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobWantVM_HiltModules_KeyModule_ProvideFactory();
  }
}
