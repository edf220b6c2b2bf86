/*
 * Exposes KeyModule.provide as a stateless Factory<String>: get() delegates to the static
 * provide(), which checks that the AlbumImgVM key string is not null before returning it.
 */
package com.pelririo.jszhipin.viewmodel.album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumImgVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlbumImgVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlbumImgVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first call to create(), so the JVM's class-initialisation
   * locking builds the single shared instance lazily.
   */
  private static final class InstanceHolder {
    private static final AlbumImgVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumImgVM_HiltModules_KeyModule_ProvideFactory();
  }
}
