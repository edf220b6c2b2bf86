/*
 * Declares a single injection method that receives a VipCenterActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface VipCenterActivity_GeneratedInjector {
  void injectVipCenterActivity(VipCenterActivity vipCenterActivity);
}
