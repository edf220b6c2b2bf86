/*
 * Declares a single injection method that receives a BillListActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface BillListActivity_GeneratedInjector {
  void injectBillListActivity(BillListActivity billListActivity);
}
