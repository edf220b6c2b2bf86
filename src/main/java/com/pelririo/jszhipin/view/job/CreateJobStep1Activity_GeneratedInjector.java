/*
 * Declares a single injection method that receives a CreateJobStep1Activity instance.
 */
package com.pelririo.jszhipin.view.job;

public interface CreateJobStep1Activity_GeneratedInjector {
  void injectCreateJobStep1Activity(CreateJobStep1Activity createJobStep1Activity);
}
