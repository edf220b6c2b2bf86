/*
 * Parses a custom IM message's payload as UTF-8 JSON into a CustomJobWantMessage kept in one
 * field, and gives the card its text from that object or else from the message's display text.
 * After a null message, a missing payload or malformed JSON, the field stays null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomJobWantMessage;

import java.nio.charset.StandardCharsets;

/**
 * 求职沟通卡片消息：自定义消息的内容是 CustomJobWantMessage 的 JSON
 */
public class CustomJobWantMessageBean extends TUIMessageBean {

    private CustomJobWantMessage customJobWantMessage;

    @Override
    protected void onProcessMessage(V2TIMMessage message) {
        // Cleared first so a message that fails to parse never leaves an earlier card's content in
        // place.
        customJobWantMessage = null;
        if (message == null || message.getCustomData() == null) {
            return;
        }
        try {
            customJobWantMessage = new Gson().fromJson(
                    new String(message.getCustomData(), StandardCharsets.UTF_8), CustomJobWantMessage.class);
        } catch (JsonParseException e) {
            customJobWantMessage = null;
        }
    }

    /** 卡片的文字：内容里的 text，没有时用消息本身的描述 */
    public String getText() {
        if (customJobWantMessage != null && customJobWantMessage.getText() != null) {
            return customJobWantMessage.getText();
        }
        return getDisplayText();
    }

    public CustomJobWantMessage getCustomJobWantMessage() {
        return customJobWantMessage;
    }
}
