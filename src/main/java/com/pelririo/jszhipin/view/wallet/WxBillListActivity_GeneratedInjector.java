/*
 * Declares a single injection method that receives a WxBillListActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface WxBillListActivity_GeneratedInjector {
  void injectWxBillListActivity(WxBillListActivity wxBillListActivity);
}
