/*
 * Declares a single injection method that receives a SmAuthActivity instance.
 */
package com.pelririo.jszhipin.view.smauth;

public interface SmAuthActivity_GeneratedInjector {
  void injectSmAuthActivity(SmAuthActivity smAuthActivity);
}
