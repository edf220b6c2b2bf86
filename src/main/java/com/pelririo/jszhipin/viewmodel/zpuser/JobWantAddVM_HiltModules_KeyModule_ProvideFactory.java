/*
 * Supplies the JobWantAddVM key through a Dagger Factory of String; get() delegates to provide(),
 * which null-checks the KeyModule value, and create() hands back a single shared instance.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobWantAddVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JobWantAddVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() yields null.
    return Preconditions.checkNotNullFromProvides(JobWantAddVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this once, the first time create() reaches InstanceHolder.
     */
    private static final JobWantAddVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobWantAddVM_HiltModules_KeyModule_ProvideFactory();
  }
}
