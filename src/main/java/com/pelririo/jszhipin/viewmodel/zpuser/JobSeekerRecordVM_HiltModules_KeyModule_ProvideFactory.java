/*
 * Turns JobSeekerRecordVM_HiltModules.KeyModule.provide() into a Dagger Factory of String; both
 * get() and provide() return the checked key, and create() returns one lazily built instance.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobSeekerRecordVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JobSeekerRecordVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the key is null.
    return Preconditions.checkNotNullFromProvides(JobSeekerRecordVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built only when InstanceHolder is first touched through create().
     */
    private static final JobSeekerRecordVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobSeekerRecordVM_HiltModules_KeyModule_ProvideFactory();
  }
}
