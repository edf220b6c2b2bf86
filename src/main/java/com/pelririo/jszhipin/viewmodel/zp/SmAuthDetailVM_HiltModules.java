/*
 * Registers SmAuthDetailVM with Dagger under its fully qualified class name. KeyModule adds that
 * name to a set of strings, and BindsModule adds the view model to a string-keyed ViewModel map
 * under the same name.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmAuthDetailVM_HiltModules {
  private SmAuthDetailVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.zp.SmAuthDetailVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method is abstract and has no body, so Dagger fills the map entry from whatever binding
     * supplies SmAuthDetailVM. The key must stay identical to the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zp.SmAuthDetailVM")
    public abstract ViewModel binds(SmAuthDetailVM vm);
  }
}
