/*
 * Declares a single injection method that receives a VipUseDetailActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface VipUseDetailActivity_GeneratedInjector {
  void injectVipUseDetailActivity(VipUseDetailActivity vipUseDetailActivity);
}
