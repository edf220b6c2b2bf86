/*
 * Declares a single injection method that receives a JobManageActivity instance.
 */
package com.pelririo.jszhipin.view.job;

public interface JobManageActivity_GeneratedInjector {
  void injectJobManageActivity(JobManageActivity jobManageActivity);
}
