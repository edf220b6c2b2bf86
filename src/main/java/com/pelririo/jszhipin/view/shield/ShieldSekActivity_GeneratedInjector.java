/*
 * Declares a single injection method that receives a ShieldSekActivity instance.
 */
package com.pelririo.jszhipin.view.shield;

public interface ShieldSekActivity_GeneratedInjector {
  void injectShieldSekActivity(ShieldSekActivity shieldSekActivity);
}
