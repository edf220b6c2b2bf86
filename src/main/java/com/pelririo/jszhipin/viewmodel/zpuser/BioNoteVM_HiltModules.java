/*
 * Registers BioNoteVM with Hilt in two modules: BindsModule maps the class name to the view model
 * in a ViewModel map, and KeyModule adds the class name to a String set.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BioNoteVM_HiltModules {
  private BioNoteVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zpuser.BioNoteVM")
    public abstract ViewModel binds(BioNoteVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.zpuser.BioNoteVM";
    }
  }
}
