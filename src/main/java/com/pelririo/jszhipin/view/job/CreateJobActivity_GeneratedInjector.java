/*
 * Declares a single injection method that receives a CreateJobActivity instance.
 */
package com.pelririo.jszhipin.view.job;

public interface CreateJobActivity_GeneratedInjector {
  void injectCreateJobActivity(CreateJobActivity createJobActivity);
}
