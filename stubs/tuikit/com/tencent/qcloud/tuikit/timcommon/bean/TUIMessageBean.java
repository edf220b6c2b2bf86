// Stand-in for TUIKit TIMCommon's TUIMessageBean (com.tencent.qcloud.tuikit.timcommon.bean), written from
// the calls of the project's own tuikit classes (CustomJobWantMessageHolder: getLoginUser, isSelf,
// getSender, getUserId) and of the TUIChat stand-ins: a chat message of the in-memory IM (a V2TIMMessage).
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIMessageBean {
    private V2TIMMessage message;

    /** Sets the IM message this bean shows and lets a subclass read its own content from it. */
    public final void setMessage(V2TIMMessage message) {
        this.message = message;
        onProcessMessage(message);
    }

    public V2TIMMessage getMessage() {
        return message;
    }

    /** Subclasses for custom message types parse their content here. */
    protected void onProcessMessage(V2TIMMessage message) {
    }

    /** The text a chat list shows for this message. */
    public String getDisplayText() {
        return message != null ? message.getDisplayText() : null;
    }

    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public boolean isSelf() {
        return message != null && message.isSelf();
    }

    public String getSender() {
        return message != null ? message.getSender() : null;
    }

    /** The receiver of a one-to-one message. */
    public String getUserId() {
        return message != null ? message.getUserID() : null;
    }
}
