/*
 * Exposes KeyModule.provide as a stateless Factory<String>: get() delegates to the static
 * provide(), which checks that the AlbumPrevVM key string is not null before returning it.
 */
package com.pelririo.jszhipin.viewmodel.album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumPrevVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlbumPrevVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlbumPrevVM_HiltModules.KeyModule.provide());
  }

  /**
   * Loading happens the first time create() uses it, so the one shared instance is built lazily
   * under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final AlbumPrevVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumPrevVM_HiltModules_KeyModule_ProvideFactory();
  }
}
