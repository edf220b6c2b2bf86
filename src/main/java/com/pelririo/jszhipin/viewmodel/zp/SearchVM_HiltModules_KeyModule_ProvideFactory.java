/*
 * Wraps SearchVM's KeyModule.provide() as a Factory<String>. Every create() call returns the same
 * InstanceHolder singleton.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(SearchVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVM_HiltModules_KeyModule_ProvideFactory();
  }
}
