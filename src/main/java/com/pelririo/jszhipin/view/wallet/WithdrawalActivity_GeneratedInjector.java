/*
 * Declares a single injection method that receives a WithdrawalActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface WithdrawalActivity_GeneratedInjector {
  void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity);
}
