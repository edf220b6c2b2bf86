/*
 * Exposes KeyModule.provide as a stateless Factory<String>: get() delegates to the static
 * provide(), which checks that the AlbumVM key string is not null before returning it.
 */
package com.pelririo.jszhipin.viewmodel.album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlbumVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlbumVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, so the single shared instance is built
   * lazily under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final AlbumVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumVM_HiltModules_KeyModule_ProvideFactory();
  }
}
