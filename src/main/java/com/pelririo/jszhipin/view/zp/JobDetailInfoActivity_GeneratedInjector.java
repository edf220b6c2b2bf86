/*
 * Declares a single injection method that receives a JobDetailInfoActivity instance.
 */
package com.pelririo.jszhipin.view.zp;

public interface JobDetailInfoActivity_GeneratedInjector {
  void injectJobDetailInfoActivity(JobDetailInfoActivity jobDetailInfoActivity);
}
