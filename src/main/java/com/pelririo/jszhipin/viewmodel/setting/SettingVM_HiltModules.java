/*
 * Registers SettingVM with Hilt through two Dagger modules. BindsModule maps the instance into the
 * ViewModel map keyed by the class's fully qualified name, and KeyModule adds that same name to a
 * string set.
 */
package com.pelririo.jszhipin.viewmodel.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingVM_HiltModules {
  private SettingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.setting.SettingVM")
    public abstract ViewModel binds(SettingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds character for character, so a rename or package move
      // means updating both.
      return "com.pelririo.jszhipin.viewmodel.setting.SettingVM";
    }
  }
}
