/*
 * Registers SeekerDetailVM with Dagger, keyed by its fully qualified class name, in a String-keyed
 * map of ViewModel bindings and in a set of key strings.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeekerDetailVM_HiltModules {
  private SeekerDetailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A copy of KeyModule's literal; a renamed or moved class requires updating both by hand.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zp.SeekerDetailVM")
    public abstract ViewModel binds(SeekerDetailVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.zp.SeekerDetailVM";
    }
  }
}
