/*
 * Declares a single injection method that receives a YudouBillActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface YudouBillActivity_GeneratedInjector {
  void injectYudouBillActivity(YudouBillActivity yudouBillActivity);
}
