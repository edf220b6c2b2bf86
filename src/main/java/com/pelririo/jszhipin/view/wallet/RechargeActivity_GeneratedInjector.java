/*
 * Declares a single injection method that receives a RechargeActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface RechargeActivity_GeneratedInjector {
  void injectRechargeActivity(RechargeActivity rechargeActivity);
}
