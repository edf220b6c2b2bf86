/*
 * Declares a single injection method that receives a WalletActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface WalletActivity_GeneratedInjector {
  void injectWalletActivity(WalletActivity walletActivity);
}
