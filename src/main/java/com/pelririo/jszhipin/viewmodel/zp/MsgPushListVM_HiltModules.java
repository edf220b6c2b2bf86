/*
 * Registers MsgPushListVM with Dagger, using its fully qualified class name as the ViewModel map
 * key and adding the same name to a set of key strings.
 */
package com.pelririo.jszhipin.viewmodel.zp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MsgPushListVM_HiltModules {
  private MsgPushListVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string duplicates KeyModule's literal; both must be edited if the class is renamed or
     * moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.zp.MsgPushListVM")
    public abstract ViewModel binds(MsgPushListVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelririo.jszhipin.viewmodel.zp.MsgPushListVM";
    }
  }
}
