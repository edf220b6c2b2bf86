/*
 * Supplies the CreateJobVM key string to Dagger by delegating to KeyModule.provide(), through one
 * shared instance.
 */
package com.pelririo.jszhipin.viewmodel.job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateJobVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateJobVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null, which cannot happen with its
    // constant string.
    return Preconditions.checkNotNullFromProvides(CreateJobVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CreateJobVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateJobVM_HiltModules_KeyModule_ProvideFactory();
  }
}
