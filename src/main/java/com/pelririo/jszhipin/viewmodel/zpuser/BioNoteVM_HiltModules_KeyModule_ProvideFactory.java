/*
 * Provides the BioNoteVM key as a Dagger Factory of String; get() forwards to the static
 * provide(), which null-checks KeyModule.provide(), and create() returns a shared instance.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BioNoteVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BioNoteVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() would make this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(BioNoteVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, on the first create() call.
     */
    private static final BioNoteVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BioNoteVM_HiltModules_KeyModule_ProvideFactory();
  }
}
