/*
 * Declares one method that injects dependencies into a CmpUserInfoActivity.
 */
package com.pelririo.jszhipin.view.zpboss;

public interface CmpUserInfoActivity_GeneratedInjector {
  void injectCmpUserInfoActivity(CmpUserInfoActivity cmpUserInfoActivity);
}
