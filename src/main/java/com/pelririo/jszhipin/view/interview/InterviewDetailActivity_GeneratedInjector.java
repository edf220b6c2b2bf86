/*
 * Declares a single injection method that receives an InterviewDetailActivity instance.
 */
package com.pelririo.jszhipin.view.interview;

public interface InterviewDetailActivity_GeneratedInjector {
  void injectInterviewDetailActivity(InterviewDetailActivity interviewDetailActivity);
}
