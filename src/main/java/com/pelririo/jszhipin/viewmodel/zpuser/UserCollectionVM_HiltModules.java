/*
 * Registers UserCollectionVM with Hilt: BindsModule contributes it to a String-keyed ViewModel
 * map, and KeyModule contributes the same fully qualified class name to a String set.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserCollectionVM_HiltModules {
  private UserCollectionVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zpuser.UserCollectionVM")
    public abstract ViewModel binds(UserCollectionVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.zpuser.UserCollectionVM";
    }
  }
}
