/*
 * Declares a single injection method that receives an AppealAddActivity instance.
 */
package com.pelririo.jszhipin.view.login;

public interface AppealAddActivity_GeneratedInjector {
  void injectAppealAddActivity(AppealAddActivity appealAddActivity);
}
