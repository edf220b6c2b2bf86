/*
 * Declares one method that injects dependencies into a WorkExpActivity.
 */
package com.pelririo.jszhipin.view.zpuser;

public interface WorkExpActivity_GeneratedInjector {
  void injectWorkExpActivity(WorkExpActivity workExpActivity);
}
