/*
 * Exposes the SettingVM key via a Dagger Factory. Both get and the static provide return
 * KeyModule.provide's string after a not-null check that throws on null.
 */
package com.pelririo.jszhipin.viewmodel.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single stateless factory is created when create first accesses the holder,
   * and that same instance is shared afterwards.
   */
  private static final class InstanceHolder {
    private static final SettingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
