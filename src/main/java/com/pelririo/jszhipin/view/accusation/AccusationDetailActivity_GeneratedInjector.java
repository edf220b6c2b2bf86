/*
 * Declares a single void method receiving an AccusationDetailActivity to inject into.
 */
package com.pelririo.jszhipin.view.accusation;

public interface AccusationDetailActivity_GeneratedInjector {
  void injectAccusationDetailActivity(AccusationDetailActivity accusationDetailActivity);
}
