/*
 * Declares one method that injects dependencies into a WhoWatchMeBossActivity.
 */
package com.pelririo.jszhipin.view.zpboss;

public interface WhoWatchMeBossActivity_GeneratedInjector {
  void injectWhoWatchMeBossActivity(WhoWatchMeBossActivity whoWatchMeBossActivity);
}
