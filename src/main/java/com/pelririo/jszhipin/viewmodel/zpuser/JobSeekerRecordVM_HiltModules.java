/*
 * Registers JobSeekerRecordVM with Hilt: BindsModule places it into a String-keyed ViewModel map,
 * and KeyModule puts the same fully qualified name into a String set.
 */
package com.pelririo.jszhipin.viewmodel.zpuser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JobSeekerRecordVM_HiltModules {
  private JobSeekerRecordVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zpuser.JobSeekerRecordVM")
    public abstract ViewModel binds(JobSeekerRecordVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.zpuser.JobSeekerRecordVM";
    }
  }
}
