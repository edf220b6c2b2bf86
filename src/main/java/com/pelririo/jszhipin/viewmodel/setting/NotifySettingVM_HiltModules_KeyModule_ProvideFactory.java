/*
 * Provides the NotifySettingVM key as a Dagger Factory. Both get and the static provide delegate
 * to KeyModule.provide and pass its result through checkNotNullFromProvides, which throws if the
 * result is null.
 */
package com.pelririo.jszhipin.viewmodel.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotifySettingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotifySettingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotifySettingVM_HiltModules.KeyModule.provide());
  }

  /**
   * The factory is stateless, so one lazily created instance, built when the holder loads, serves
   * every create call.
   */
  private static final class InstanceHolder {
    private static final NotifySettingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotifySettingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
