/*
 * Registers JobWantVM with Hilt through BindsModule, which maps its class name to the view model
 * in a ViewModel map, and KeyModule, which adds that name to a String set.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JobWantVM_HiltModules {
  private JobWantVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zpuser.JobWantVM")
    public abstract ViewModel binds(JobWantVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.zpuser.JobWantVM";
    }
  }
}
