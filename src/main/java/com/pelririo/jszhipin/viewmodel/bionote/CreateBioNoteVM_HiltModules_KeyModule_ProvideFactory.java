/*
 * Exposes KeyModule.provide as a stateless Factory<String>: get() delegates to the static
 * provide(), which checks that the CreateBioNoteVM key string is not null before returning it.
 */
package com.pelririo.jszhipin.viewmodel.bionote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateBioNoteVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateBioNoteVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateBioNoteVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded the first time create() uses it, so the JVM's class-initialisation
   * locking builds the one shared instance lazily.
   */
  private static final class InstanceHolder {
    private static final CreateBioNoteVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateBioNoteVM_HiltModules_KeyModule_ProvideFactory();
  }
}
