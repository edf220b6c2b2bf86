/*
 * Declares a single void method receiving a CreateCmpStep6Activity to inject into.
 */
package com.pelririo.jszhipin.view.cmp;

public interface CreateCmpStep6Activity_GeneratedInjector {
  void injectCreateCmpStep6Activity(CreateCmpStep6Activity createCmpStep6Activity);
}
