/*
 * Declares a single void method receiving a CompanyHomeActivity to inject into.
 */
package com.pelririo.jszhipin.view.cmp;

public interface CompanyHomeActivity_GeneratedInjector {
  void injectCompanyHomeActivity(CompanyHomeActivity companyHomeActivity);
}
