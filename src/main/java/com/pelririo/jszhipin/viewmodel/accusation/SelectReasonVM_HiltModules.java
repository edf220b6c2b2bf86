/*
 * Registers SelectReasonVM under its fully qualified class name in two places. BindsModule maps
 * that name to the view model within a string-keyed ViewModel map, and KeyModule adds the same
 * name to a set of strings.
 */
package com.pelririo.jszhipin.viewmodel.accusation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectReasonVM_HiltModules {
  private SelectReasonVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string returned by KeyModule.provide so that the map entry
     * and the set entry match.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.accusation.SelectReasonVM")
    public abstract ViewModel binds(SelectReasonVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.accusation.SelectReasonVM";
    }
  }
}
