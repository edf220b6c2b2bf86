/*
 * Declares a single void method receiving an UpdatePhoneActivity to inject into.
 */
package com.pelririo.jszhipin.view.dev;

public interface UpdatePhoneActivity_GeneratedInjector {
  void injectUpdatePhoneActivity(UpdatePhoneActivity updatePhoneActivity);
}
