/*
 * Declares one void method that takes an AccusationAddActivity for injection.
 */
package com.pelririo.jszhipin.view.accusation;

public interface AccusationAddActivity_GeneratedInjector {
  void injectAccusationAddActivity(AccusationAddActivity accusationAddActivity);
}
