/*
 * Declares a single injection method that receives a BillDetailActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface BillDetailActivity_GeneratedInjector {
  void injectBillDetailActivity(BillDetailActivity billDetailActivity);
}
