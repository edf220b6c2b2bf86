/*
 * Declares one method that injects dependencies into a RecruitmentRecordActivity.
 */
package com.pelririo.jszhipin.view.zpboss;

public interface RecruitmentRecordActivity_GeneratedInjector {
  void injectRecruitmentRecordActivity(RecruitmentRecordActivity recruitmentRecordActivity);
}
