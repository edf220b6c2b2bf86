/*
 * Wraps WhoWatchMeBossVM_HiltModules.KeyModule.provide() in a Dagger Factory of String; get() and
 * provide() both return the key after a null check, and create() returns one shared instance.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhoWatchMeBossVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhoWatchMeBossVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null key, so callers never see
    // null.
    return Preconditions.checkNotNullFromProvides(WhoWatchMeBossVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, so only create() triggers it.
     */
    private static final WhoWatchMeBossVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhoWatchMeBossVM_HiltModules_KeyModule_ProvideFactory();
  }
}
