/*
 * Declares a single injection method that receives a CreateJobStep2Activity instance.
 */
package com.pelririo.jszhipin.view.job;

public interface CreateJobStep2Activity_GeneratedInjector {
  void injectCreateJobStep2Activity(CreateJobStep2Activity createJobStep2Activity);
}
