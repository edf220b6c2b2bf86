package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 求职沟通卡片消息的内容：岗位一方（job*）与求职者一方（sek*）的展示字段，以及消息的文字 text。
 * 由 /loginManager/getChatCustomMessage 返回（Gson），序列化后作为自定义消息的内容发送。
 */
public class CustomJobWantMessage {

    private String jobId;
    private String jobTitle;
    private String jobSalary;
    private String jobInfo;
    private String jobTag1;
    private String jobTag2;
    private String jobTag3;
    private String jobContent;
    private String jobUserId;
    private String jobUserName;
    private String jobUserIcon;
    private String jobUserDesc;
    private String sekId;
    private String sekIntentionsId;
    private String sekTitle;
    private String sekSalary;
    private String sekInfo;
    private String sekTag1;
    private String sekTag2;
    private String sekTag3;
    private String sekContent;
    private String sekUserId;
    private String sekUserName;
    private String sekUserIcon;
    private String sekUserDesc;
    private String text;

    public String getJobId() {
        return jobId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJobSalary() {
        return jobSalary;
    }

    public String getJobInfo() {
        return jobInfo;
    }

    public String getJobTag1() {
        return jobTag1;
    }

    public String getJobTag2() {
        return jobTag2;
    }

    public String getJobTag3() {
        return jobTag3;
    }

    public String getJobContent() {
        return jobContent;
    }

    public String getJobUserId() {
        return jobUserId;
    }

    public String getJobUserName() {
        return jobUserName;
    }

    public String getJobUserIcon() {
        return jobUserIcon;
    }

    public String getJobUserDesc() {
        return jobUserDesc;
    }

    public String getSekId() {
        return sekId;
    }

    public String getSekIntentionsId() {
        return sekIntentionsId;
    }

    public String getSekTitle() {
        return sekTitle;
    }

    public String getSekSalary() {
        return sekSalary;
    }

    public String getSekInfo() {
        return sekInfo;
    }

    public String getSekTag1() {
        return sekTag1;
    }

    public String getSekTag2() {
        return sekTag2;
    }

    public String getSekTag3() {
        return sekTag3;
    }

    public String getSekContent() {
        return sekContent;
    }

    public String getSekUserId() {
        return sekUserId;
    }

    public String getSekUserName() {
        return sekUserName;
    }

    public String getSekUserIcon() {
        return sekUserIcon;
    }

    public String getSekUserDesc() {
        return sekUserDesc;
    }

    public String getText() {
        return text;
    }
}
