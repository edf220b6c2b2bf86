/*
 * Binds UserInfoVM into Dagger's string-keyed ViewModel map through two modules, and adds the same
 * class-name key to a string set.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserInfoVM_HiltModules {
  private UserInfoVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule below, so the set entry and the map entry name
      // the same view model.
      return "com.pelririo.jszhipin.viewmodel.zp.UserInfoVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body: Dagger satisfies this map entry from whatever binding supplies UserInfoVM.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zp.UserInfoVM")
    public abstract ViewModel binds(UserInfoVM vm);
  }
}
