/*
 * Declares one method that injects dependencies into a JobWantManageActivity.
 */
package com.pelririo.jszhipin.view.zpuser;

public interface JobWantManageActivity_GeneratedInjector {
  void injectJobWantManageActivity(JobWantManageActivity jobWantManageActivity);
}
