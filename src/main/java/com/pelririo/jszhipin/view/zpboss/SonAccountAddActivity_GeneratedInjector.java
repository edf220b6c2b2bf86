/*
 * Declares one method that injects dependencies into a SonAccountAddActivity.
 */
package com.pelririo.jszhipin.view.zpboss;

public interface SonAccountAddActivity_GeneratedInjector {
  void injectSonAccountAddActivity(SonAccountAddActivity sonAccountAddActivity);
}
