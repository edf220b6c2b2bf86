/*
 * Declares a single injection method that receives a VipBuyRecordActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface VipBuyRecordActivity_GeneratedInjector {
  void injectVipBuyRecordActivity(VipBuyRecordActivity vipBuyRecordActivity);
}
