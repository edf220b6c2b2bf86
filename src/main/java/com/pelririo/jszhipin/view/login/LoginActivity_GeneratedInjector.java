/*
 * Declares a single injection method that receives a LoginActivity instance.
 */
package com.pelririo.jszhipin.view.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
