/*
 * Declares one method that injects dependencies into a UserCollectionActivity.
 */
package com.pelririo.jszhipin.view.zpuser;

public interface UserCollectionActivity_GeneratedInjector {
  void injectUserCollectionActivity(UserCollectionActivity userCollectionActivity);
}
