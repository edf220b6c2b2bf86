/*
 * Declares a single injection method that receives a CreateJobCommonActivity instance.
 */
package com.pelririo.jszhipin.view.job;

public interface CreateJobCommonActivity_GeneratedInjector {
  void injectCreateJobCommonActivity(CreateJobCommonActivity createJobCommonActivity);
}
