/*
 * Declares one method that injects dependencies into a UserInfoActivity.
 */
package com.pelririo.jszhipin.view.zpuser;

public interface UserInfoActivity_GeneratedInjector {
  void injectUserInfoActivity(UserInfoActivity userInfoActivity);
}
