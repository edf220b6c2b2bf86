/*
 * Declares a single injection method that receives a ShieldJobActivity instance.
 */
package com.pelririo.jszhipin.view.shield;

public interface ShieldJobActivity_GeneratedInjector {
  void injectShieldJobActivity(ShieldJobActivity shieldJobActivity);
}
