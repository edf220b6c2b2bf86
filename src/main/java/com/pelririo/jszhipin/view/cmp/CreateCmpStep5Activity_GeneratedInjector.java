/*
 * Declares one void method that takes a CreateCmpStep5Activity for injection.
 */
package com.pelririo.jszhipin.view.cmp;

public interface CreateCmpStep5Activity_GeneratedInjector {
  void injectCreateCmpStep5Activity(CreateCmpStep5Activity createCmpStep5Activity);
}
