/*
 * Declares a single injection method that receives a SelectBankActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface SelectBankActivity_GeneratedInjector {
  void injectSelectBankActivity(SelectBankActivity selectBankActivity);
}
