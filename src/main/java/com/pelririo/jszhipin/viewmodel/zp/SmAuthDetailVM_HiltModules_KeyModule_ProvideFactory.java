/*
 * Wraps KeyModule.provide as a Dagger Factory for the SmAuthDetailVM key string, and every create
 * call shares one stateless instance.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmAuthDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmAuthDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // which this string literal never does.
    return Preconditions.checkNotNullFromProvides(SmAuthDetailVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM initializes this class, and so builds INSTANCE, once, on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final SmAuthDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmAuthDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
