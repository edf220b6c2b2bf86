/*
 * Names the string codes for recruiter and job-seeker actions. Each code from "0" to "11" is used
 * exactly once. Recruiter codes are 0, 1, 5, 8, 9, 10 and 11, and seeker codes are 2, 3, 4, 6 and
 * 7, so numeric order does not follow the grouping. Values are strings and must be compared as
 * strings.
 */
package com.pelririo.jszhipin.app

object SourceActionConfig {

    /**BOSS招人*/

    /**
     * 主动查看求职者
     */
    const val SOURCE_ACTION_BOSS_LOOK_SEEKER = "0"

    /**
     * 被动查看求职者（谁看过我的简历）
     */
    const val SOURCE_ACTION_BOSS_WHO_LOOK_ME_SEEKER = "1"

    /**
     * 收藏求职者
     */
    const val SOURCE_ACTION_BOSS_COLLECT_SEEKER = "5"

    /**
     * 开始沟通(TIM)
     */
    const val SOURCE_ACTION_BOSS_START_CONNECT_TIM = "8"

    /**
     * 开始沟通(电话)
     */
    const val SOURCE_ACTION_BOSS_START_CONNECT_PHONE = "9"

    /**
     * 面试中
     */
    const val SOURCE_ACTION_BOSS_INTERVIEW_ING = "10"

    /**
     * 查看求职者个人简历
     */
    const val SOURCE_ACTION_BOSS_LOOK_BIO_NOTE = "11"


    /**求职者找工作*/
    //主动查看

    /**
     * boss感兴趣，我主动投递（特殊情况）
     */
    const val SOURCE_ACTION_WORK_SEND_BIO_NOTE = "3"

    /**
     * 我主动开聊
     */
    const val SOURCE_ACTION_WORK_START_CONNECT_TIM = "4"

    /**
     * 我主动收藏
     */
    const val SOURCE_ACTION_WORK_COLLECT_JOB = "2"

    /**
     * 谁看过我的工作
     */
    const val SOURCE_ACTION_WORK_WHO_LOOK_ME_JOB = "7"

    /**
     * 主动查看工作
     */
    const val SOURCE_ACTION_WORK_LOOK_JOB = "6"

}
