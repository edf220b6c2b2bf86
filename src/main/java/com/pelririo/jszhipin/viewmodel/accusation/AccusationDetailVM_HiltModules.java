/*
 * Registers AccusationDetailVM twice under its fully qualified class name. BindsModule binds it
 * into a string-keyed map of ViewModel entries, and KeyModule adds that identical name to a set of
 * strings.
 */
package com.pelririo.jszhipin.viewmodel.accusation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccusationDetailVM_HiltModules {
  private AccusationDetailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key matches KeyModule.provide's return value character for character; if one is changed
     * without the other, the entries no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.accusation.AccusationDetailVM")
    public abstract ViewModel binds(AccusationDetailVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.accusation.AccusationDetailVM";
    }
  }
}
