// Stand-in for Tencent IM SDK's V2TIMConversationManager (com.tencent.imsdk.v2), written from the app's
// call getConversationList(nextSeq, count, callback) (SeekerDetailActivity, JobDetailInfoActivity).
// Conversations are derived from the in-memory IM's messages: one per peer, newest first, ids "c2c_<peer>",
// each with the number of the peer's messages the logged-in user has not read.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    static final String C2C_PREFIX = "c2c_";

    private final V2TIMManager im;

    V2TIMConversationManager(V2TIMManager im) {
        this.im = im;
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (im) {
            String self = im.getLoginUser();
            if (self == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Map<String, V2TIMMessage> last = new LinkedHashMap<>();
            Map<String, Integer> unread = new LinkedHashMap<>();
            for (V2TIMMessage m : im.messages) {
                if (!V2TIMManager.involves(m, self)) continue;
                String peer = V2TIMManager.peerOf(m, self);
                last.put(peer, m);
                int n = unread.containsKey(peer) ? unread.get(peer) : 0;
                if (!self.equals(m.getSender()) && !m.isRead()) n++;
                unread.put(peer, n);
            }
            for (Map.Entry<String, V2TIMMessage> e : last.entrySet()) {
                all.add(new V2TIMConversation(C2C_PREFIX + e.getKey(), unread.get(e.getKey()), e.getValue()));
            }
        }
        // messages are stored in sending order, so the later a conversation's last message, the newer
        Collections.sort(all, (a, b) -> Integer.compare(indexOfLast(b), indexOfLast(a)));
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to))));
    }

    private int indexOfLast(V2TIMConversation c) {
        synchronized (im) {
            return im.messages.indexOf(c.getLastMessage());
        }
    }
}
