/*
 * Declares a single injection method that receives a SmAuthDetailActivity instance.
 */
package com.pelririo.jszhipin.view.smauth;

public interface SmAuthDetailActivity_GeneratedInjector {
  void injectSmAuthDetailActivity(SmAuthDetailActivity smAuthDetailActivity);
}
