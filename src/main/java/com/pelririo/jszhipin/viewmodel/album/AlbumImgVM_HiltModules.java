/*
 * Registers AlbumImgVM with Hilt's view-model support through two modules. BindsModule binds the
 * view model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a string set.
 */
package com.pelririo.jszhipin.viewmodel.album;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlbumImgVM_HiltModules {
  private AlbumImgVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats the string that KeyModule.provide returns, so the two must be edited
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.album.AlbumImgVM")
    public abstract ViewModel binds(AlbumImgVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.album.AlbumImgVM";
    }
  }
}
