// Stand-in for Tencent IM SDK's V2TIMConversation (com.tencent.imsdk.v2), written from the app's calls
// (V2TIM_C2C, conversationID) plus the unread count the in-memory IM keeps per conversation.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private final String conversationID;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String conversationID, int unreadCount, V2TIMMessage lastMessage) {
        this.conversationID = conversationID;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
