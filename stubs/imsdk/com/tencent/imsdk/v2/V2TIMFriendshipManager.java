// Stand-in for Tencent IM SDK's V2TIMFriendshipManager (com.tencent.imsdk.v2), written from the app's calls
// (ShieldUserActivity: getBlackList, deleteFromBlackList). Each user's blacklist is kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Blacklists live in the shared in-memory IM. deleteFromBlackList gives one empty result per
 * requested id, even for ids not on the list, unlike the Tencent IM SDK, whose results carry each
 * user id and a result code.
 */
public class V2TIMFriendshipManager {
    private final V2TIMManager im;

    V2TIMFriendshipManager(V2TIMManager im) {
        this.im = im;
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> result = new ArrayList<>();
        synchronized (im) {
            String self = im.getLoginUser();
            if (self == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (String id : im.blackListOf(self)) result.add(new V2TIMFriendInfo(id));
        }
        callback.onSuccess(result);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> result = new ArrayList<>();
        synchronized (im) {
            String self = im.getLoginUser();
            if (self == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Set<String> set = im.blackListOf(self);
            for (String id : userIDList) {
                set.remove(id);
                result.add(new V2TIMFriendOperationResult());
            }
        }
        callback.onSuccess(result);
    }
}
