/*
 * Declares one method that injects dependencies into a SonAccountListActivity.
 */
package com.pelririo.jszhipin.view.zpboss;

public interface SonAccountListActivity_GeneratedInjector {
  void injectSonAccountListActivity(SonAccountListActivity sonAccountListActivity);
}
