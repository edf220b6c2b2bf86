// Stand-in for Tencent IM SDK's V2TIMMessageManager (com.tencent.imsdk.v2): sends one-to-one messages into
// the in-memory IM, lists a chat's messages and marks them read. Called by the TUIKit stand-ins.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class V2TIMMessageManager {
    private final V2TIMManager im;

    V2TIMMessageManager(V2TIMManager im) {
        this.im = im;
    }

    /** Sends msg from the logged-in user to receiver; the stored message is handed back. */
    public void sendMessage(V2TIMMessage msg, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        synchronized (im) {
            String self = im.getLoginUser();
            if (self == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (TextUtils.isEmpty(receiver)) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "receiver is empty");
                return;
            }
            msg.stamp(UUID.randomUUID().toString(), self, receiver, System.currentTimeMillis() / 1000);
            im.messages.add(msg);
        }
        callback.onSuccess(msg);
    }

    /** The messages between the logged-in user and userID, oldest first, at most count (the newest). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (im) {
            String self = im.getLoginUser();
            if (self == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMMessage m : im.messages) {
                if (V2TIMManager.involves(m, self) && userID.equals(V2TIMManager.peerOf(m, self))) {
                    result.add(m);
                }
            }
        }
        if (result.size() > count) result = new ArrayList<>(result.subList(result.size() - count, result.size()));
        callback.onSuccess(result);
    }

    /** Marks every message userID sent to the logged-in user as read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        synchronized (im) {
            String self = im.getLoginUser();
            if (self == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMMessage m : im.messages) {
                if (userID.equals(m.getSender()) && self.equals(m.getUserID())) m.markRead();
            }
        }
        callback.onSuccess();
    }
}
