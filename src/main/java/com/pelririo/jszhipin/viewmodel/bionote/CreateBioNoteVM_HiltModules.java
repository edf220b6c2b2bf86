/*
 * Registers CreateBioNoteVM with Hilt's view-model support. BindsModule binds it into a ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.pelririo.jszhipin.viewmodel.bionote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateBioNoteVM_HiltModules {
  private CreateBioNoteVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats the string that KeyModule.provide returns, so editing one without the other
     * leaves them mismatched.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.bionote.CreateBioNoteVM")
    public abstract ViewModel binds(CreateBioNoteVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.bionote.CreateBioNoteVM";
    }
  }
}
