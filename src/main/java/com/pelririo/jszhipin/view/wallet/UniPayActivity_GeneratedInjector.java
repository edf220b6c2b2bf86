/*
 * Declares a single injection method that receives a UniPayActivity instance.
 */
package com.pelririo.jszhipin.view.wallet;

public interface UniPayActivity_GeneratedInjector {
  void injectUniPayActivity(UniPayActivity uniPayActivity);
}
