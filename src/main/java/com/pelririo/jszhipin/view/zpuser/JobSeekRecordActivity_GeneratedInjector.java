/*
 * Declares one method that injects dependencies into a JobSeekRecordActivity.
 */
package com.pelririo.jszhipin.view.zpuser;

public interface JobSeekRecordActivity_GeneratedInjector {
  void injectJobSeekRecordActivity(JobSeekRecordActivity jobSeekRecordActivity);
}
