/*
 * Declares a single void method receiving a ChangeDriverActivity to inject into.
 */
package com.pelririo.jszhipin.view.dev;

public interface ChangeDriverActivity_GeneratedInjector {
  void injectChangeDriverActivity(ChangeDriverActivity changeDriverActivity);
}
