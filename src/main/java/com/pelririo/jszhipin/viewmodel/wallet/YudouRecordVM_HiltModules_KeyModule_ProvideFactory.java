/*
 * Exposes KeyModule.provide() as a Factory<String>. create() always returns one shared instance,
 * since the factory holds no state, and get() delegates to the static provide().
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YudouRecordVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YudouRecordVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the @Provides method ever returns null, so a bad key fails
    // at injection time.
    return Preconditions.checkNotNullFromProvides(YudouRecordVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final YudouRecordVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new YudouRecordVM_HiltModules_KeyModule_ProvideFactory();
  }
}
