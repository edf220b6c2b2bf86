/*
 * Declares one method that injects dependencies into a SonAccountChangeActivity.
 */
package com.pelririo.jszhipin.view.zpboss;

public interface SonAccountChangeActivity_GeneratedInjector {
  void injectSonAccountChangeActivity(SonAccountChangeActivity sonAccountChangeActivity);
}
