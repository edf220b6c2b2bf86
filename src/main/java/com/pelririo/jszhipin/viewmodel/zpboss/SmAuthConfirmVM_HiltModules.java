/*
 * Ties SmAuthConfirmVM into Dagger multibindings. Its class name goes into a set of strings, and
 * the view model goes into a string-keyed ViewModel map under that name.
 */
package com.pelririo.jszhipin.viewmodel.zpboss;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmAuthConfirmVM_HiltModules {
  private SmAuthConfirmVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal BindsModule's @StringKey so that both entries identify the same view model.
      return "com.pelririo.jszhipin.viewmodel.zpboss.SmAuthConfirmVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zpboss.SmAuthConfirmVM")
    public abstract ViewModel binds(SmAuthConfirmVM vm);
  }
}
