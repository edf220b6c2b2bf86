/*
 * Declares a single injection method that receives an InterviewInviteActivity instance.
 */
package com.pelririo.jszhipin.view.interview;

public interface InterviewInviteActivity_GeneratedInjector {
  void injectInterviewInviteActivity(InterviewInviteActivity interviewInviteActivity);
}
