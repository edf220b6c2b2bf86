/*
 * Registers MsgDetailListVM in two multibindings. BindsModule maps its fully qualified class name
 * to the instance as a ViewModel, and KeyModule contributes the same name to a set of strings.
 */
package com.pelririo.jszhipin.viewmodel.msg;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MsgDetailListVM_HiltModules {
  private MsgDetailListVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelririo.jszhipin.viewmodel.msg.MsgDetailListVM")
    public abstract ViewModel binds(MsgDetailListVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, because both strings identify one view
      // model; renaming the class requires changing both.
      return "com.pelririo.jszhipin.viewmodel.msg.MsgDetailListVM";
    }
  }
}
