/*
 * Registers NotifySettingVM with Hilt through two Dagger modules. BindsModule puts the instance
 * into the ViewModel map under the class's fully qualified name, and KeyModule adds that name to a
 * string set.
 */
package com.pelririo.jszhipin.viewmodel.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotifySettingVM_HiltModules {
  private NotifySettingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.setting.NotifySettingVM")
    public abstract ViewModel binds(NotifySettingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.setting.NotifySettingVM";
    }
  }
}
