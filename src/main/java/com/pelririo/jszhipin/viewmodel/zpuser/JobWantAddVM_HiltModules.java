/*
 * Registers JobWantAddVM with Hilt: BindsModule binds it into a ViewModel map keyed by its class
 * name, and KeyModule adds that class name to a String set.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JobWantAddVM_HiltModules {
  private JobWantAddVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zpuser.JobWantAddVM")
    public abstract ViewModel binds(JobWantAddVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.zpuser.JobWantAddVM";
    }
  }
}
