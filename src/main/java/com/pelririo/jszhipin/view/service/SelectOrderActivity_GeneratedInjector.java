/*
 * Declares a single injection method that receives a SelectOrderActivity instance.
 */
package com.pelririo.jszhipin.view.service;

public interface SelectOrderActivity_GeneratedInjector {
  void injectSelectOrderActivity(SelectOrderActivity selectOrderActivity);
}
