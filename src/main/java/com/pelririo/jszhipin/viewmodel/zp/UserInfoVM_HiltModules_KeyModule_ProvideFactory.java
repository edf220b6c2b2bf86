/*
 * Exposes the UserInfoVM key string as a Dagger Factory. get, the static provide and the shared
 * singleton all route to KeyModule.provide.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null check on the module's result; because provide returns a literal, this never throws.
    return Preconditions.checkNotNullFromProvides(UserInfoVM_HiltModules.KeyModule.provide());
  }

  /**
   * Created only when create first touches the holder, and only once per class loader.
   */
  private static final class InstanceHolder {
    private static final UserInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
