/*
 * Declares a single injection method that receives a ChangeAuthActivity instance.
 */
package com.pelririo.jszhipin.view.login;

public interface ChangeAuthActivity_GeneratedInjector {
  void injectChangeAuthActivity(ChangeAuthActivity changeAuthActivity);
}
