/*
 * Registers CmpUserInfoVM with Dagger, keyed by its fully qualified class name. BindsModule binds
 * it into a String-keyed ViewModel map, and KeyModule contributes that same name to a set of
 * strings.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmpUserInfoVM_HiltModules {
  private CmpUserInfoVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule must be kept identical by hand, because neither follows
     * a class rename.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zp.CmpUserInfoVM")
    public abstract ViewModel binds(CmpUserInfoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.zp.CmpUserInfoVM";
    }
  }
}
