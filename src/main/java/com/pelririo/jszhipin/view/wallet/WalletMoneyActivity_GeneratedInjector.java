/*
 * Declares a single injection method that receives a WalletMoneyActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface WalletMoneyActivity_GeneratedInjector {
  void injectWalletMoneyActivity(WalletMoneyActivity walletMoneyActivity);
}
