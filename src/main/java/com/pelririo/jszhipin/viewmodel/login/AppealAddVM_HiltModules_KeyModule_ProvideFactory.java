/*
 * Wraps KeyModule.provide() as a Factory of String, so the injection graph can obtain
 * AppealAddVM's key through get() or the static provide().
 */
package com.pelririo.jszhipin.viewmodel.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppealAddVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppealAddVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so no null key enters the string set.
    return Preconditions.checkNotNullFromProvides(AppealAddVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first reads it, so the shared instance is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final AppealAddVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppealAddVM_HiltModules_KeyModule_ProvideFactory();
  }
}
