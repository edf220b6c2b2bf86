/*
 * Declares one void method that accepts a CreateCmpStep1Activity for injection.
 */
package com.pelririo.jszhipin.view.cmp;

public interface CreateCmpStep1Activity_GeneratedInjector {
  void injectCreateCmpStep1Activity(CreateCmpStep1Activity createCmpStep1Activity);
}
