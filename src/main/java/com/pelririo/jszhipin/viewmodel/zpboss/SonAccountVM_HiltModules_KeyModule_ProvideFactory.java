/*
 * Exposes the SonAccountVM key from KeyModule as a Dagger Factory of String; create() always
 * returns the same lazily built instance.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonAccountVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SonAccountVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide() returned null, checkNotNullFromProvides would throw
    // NullPointerException here instead of passing null on.
    return Preconditions.checkNotNullFromProvides(SonAccountVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created by the JVM when InstanceHolder is first used, which is the first create() call.
     */
    private static final SonAccountVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SonAccountVM_HiltModules_KeyModule_ProvideFactory();
  }
}
