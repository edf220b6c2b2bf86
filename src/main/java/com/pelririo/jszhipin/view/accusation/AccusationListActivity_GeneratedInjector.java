/*
 * Declares one void method that accepts an AccusationListActivity for injection.
 */
package com.pelririo.jszhipin.view.accusation;

public interface AccusationListActivity_GeneratedInjector {
  void injectAccusationListActivity(AccusationListActivity accusationListActivity);
}
