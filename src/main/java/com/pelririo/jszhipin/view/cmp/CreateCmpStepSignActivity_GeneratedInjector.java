/*
 * Declares one void method that accepts a CreateCmpStepSignActivity for injection.
 */
package com.pelririo.jszhipin.view.cmp;

public interface CreateCmpStepSignActivity_GeneratedInjector {
  void injectCreateCmpStepSignActivity(CreateCmpStepSignActivity createCmpStepSignActivity);
}
