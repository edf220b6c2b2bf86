/*
 * Registers YudouRecordVM with Dagger under the string key of its fully qualified class name.
 * BindsModule puts it into a map of ViewModel values, and KeyModule adds the same string to a set
 * of keys.
 */
package com.pelririo.jszhipin.viewmodel.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only holds the two nested modules; the private constructor stops instances.
 */
public final class YudouRecordVM_HiltModules {
  private YudouRecordVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same literal as KeyModule.provide(), so renaming or moving the class means editing
     * both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.wallet.YudouRecordVM")
    public abstract ViewModel binds(YudouRecordVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.wallet.YudouRecordVM";
    }
  }
}
