/*
 * Registers ShieldSekVM with Dagger by its full class name. BindsModule adds the view model to a
 * string-keyed ViewModel map, and KeyModule contributes the same name to a string set.
 */
package com.pelririo.jszhipin.viewmodel.shield;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShieldSekVM_HiltModules {
  private ShieldSekVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the KeyModule string must both equal the class name, because Hilt pairs the set
     * entry with the map entry by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.shield.ShieldSekVM")
    public abstract ViewModel binds(ShieldSekVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.shield.ShieldSekVM";
    }
  }
}
