/*
 * Declares one void method that accepts an UpdateReserveOrderActivity for injection.
 */
package com.pelririo.jszhipin.view.dev;

public interface UpdateReserveOrderActivity_GeneratedInjector {
  void injectUpdateReserveOrderActivity(UpdateReserveOrderActivity updateReserveOrderActivity);
}
