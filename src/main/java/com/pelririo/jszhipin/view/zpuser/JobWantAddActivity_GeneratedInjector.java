/*
 * Declares one method that injects dependencies into a JobWantAddActivity.
 */
package com.pelririo.jszhipin.view.zpuser;

public interface JobWantAddActivity_GeneratedInjector {
  void injectJobWantAddActivity(JobWantAddActivity jobWantAddActivity);
}
