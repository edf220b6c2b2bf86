/*
 * Carries four counts from a push-message fetch to whoever receives the event. They are set in the
 * constructor and each has its own getter and setter.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

/**
 *获取到推送信息后的通知事件
 */
public class OnGetPushMsgEvent {

    /**
     * The counts are stored as given with no range check, so negative values pass through. The
     * setters change this same instance, which any other holder of the event also sees.
     */
    private int sysCount;
    private int approveCount;
    private int collectCount;
    private int interviewCount;

    public OnGetPushMsgEvent(int sysCount, int approveCount, int collectCount, int interviewCount) {
        this.sysCount = sysCount;
        this.approveCount = approveCount;
        this.collectCount = collectCount;
        this.interviewCount = interviewCount;
    }

    public int getSysCount() {
        return sysCount;
    }

    public void setSysCount(int sysCount) {
        this.sysCount = sysCount;
    }

    public int getApproveCount() {
        return approveCount;
    }

    public void setApproveCount(int approveCount) {
        this.approveCount = approveCount;
    }

    public int getInterviewCount() {
        return interviewCount;
    }

    public void setInterviewCount(int interviewCount) {
        this.interviewCount = interviewCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }
}
