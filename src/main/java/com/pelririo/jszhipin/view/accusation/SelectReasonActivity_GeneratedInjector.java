/*
 * Declares a single void method receiving a SelectReasonActivity to inject into.
 */
package com.pelririo.jszhipin.view.accusation;

public interface SelectReasonActivity_GeneratedInjector {
  void injectSelectReasonActivity(SelectReasonActivity selectReasonActivity);
}
