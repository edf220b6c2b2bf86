/*
 * Declares one void method that takes a ResetSignActivity for injection.
 */
package com.pelririo.jszhipin.view.dev;

public interface ResetSignActivity_GeneratedInjector {
  void injectResetSignActivity(ResetSignActivity resetSignActivity);
}
