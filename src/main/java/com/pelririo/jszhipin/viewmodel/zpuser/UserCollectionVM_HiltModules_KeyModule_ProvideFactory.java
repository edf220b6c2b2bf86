/*
 * Wraps UserCollectionVM_HiltModules.KeyModule.provide() as a Dagger Factory of String; get() and
 * provide() return the null-checked key, and create() always returns the same lazily created
 * instance.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCollectionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserCollectionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UserCollectionVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created by the JVM only when create() first touches InstanceHolder.
     */
    private static final UserCollectionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCollectionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
