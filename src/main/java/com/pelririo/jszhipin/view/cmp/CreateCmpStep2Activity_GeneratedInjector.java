/*
 * Declares a single void method receiving a CreateCmpStep2Activity to inject into.
 */
package com.pelririo.jszhipin.view.cmp;

public interface CreateCmpStep2Activity_GeneratedInjector {
  void injectCreateCmpStep2Activity(CreateCmpStep2Activity createCmpStep2Activity);
}
