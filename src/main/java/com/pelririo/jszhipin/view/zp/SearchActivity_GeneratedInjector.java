/*
 * Declares a single injection method that receives a SearchActivity instance.
 */
package com.pelririo.jszhipin.view.zp;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
