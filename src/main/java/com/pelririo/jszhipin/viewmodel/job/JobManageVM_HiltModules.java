/*
 * Registers JobManageVM through two Dagger modules: BindsModule puts it in a map of ViewModel
 * keyed by its class name, and KeyModule adds that name to a set of strings.
 */
package com.pelririo.jszhipin.viewmodel.job;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JobManageVM_HiltModules {
  private JobManageVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.job.JobManageVM")
    public abstract ViewModel binds(JobManageVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey on BindsModule.binds, so the set entry and the map key match.
      return "com.pelririo.jszhipin.viewmodel.job.JobManageVM";
    }
  }
}
