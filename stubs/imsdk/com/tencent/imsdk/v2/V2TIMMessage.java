// Stand-in for Tencent IM SDK's V2TIMMessage (com.tencent.imsdk.v2): one message of the in-memory IM.
// The app never touches it directly; the TUIKit stand-ins (ChatMessageBuilder, TUIChatService, the chat
// screen) build, send and list it.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private String msgID;
    private String sender;
    private String userID;
    private long timestamp;
    private boolean read;

    private final String text;
    private final byte[] customData;
    private final String customDescription;
    private final byte[] customExtension;

    private V2TIMMessage(String text, byte[] customData, String customDescription, byte[] customExtension) {
        this.text = text;
        this.customData = customData;
        this.customDescription = customDescription;
        this.customExtension = customExtension;
    }

    /** A custom message: data (the body), description (shown as its text) and extension (push extras). */
    public static V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(null, data, description, extension);
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of a one-to-one message: the receiver of a sent message. */
    public String getUserID() {
        return userID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** True when the logged-in user sent this message. */
    public boolean isSelf() {
        String login = V2TIMManager.getInstance().getLoginUser();
        return login != null && login.equals(sender);
    }

    public boolean isCustom() {
        return customData != null;
    }

    public byte[] getCustomData() {
        return customData;
    }

    public byte[] getCustomExtension() {
        return customExtension;
    }

    /** What a chat list shows for this message: its text, or a custom message's description. */
    public String getDisplayText() {
        return text != null ? text : customDescription;
    }

    void stamp(String msgID, String sender, String receiver, long timestamp) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = receiver;
        this.timestamp = timestamp;
    }

    boolean isRead() {
        return read;
    }

    void markRead() {
        read = true;
    }
}
