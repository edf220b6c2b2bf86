/*
 * Declares one method that injects dependencies into a WhoWatchMeUserActivity.
 */
package com.pelririo.jszhipin.view.zpuser;

public interface WhoWatchMeUserActivity_GeneratedInjector {
  void injectWhoWatchMeUserActivity(WhoWatchMeUserActivity whoWatchMeUserActivity);
}
