// Stand-in for Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2), written from the app's calls
// (getInstance, getConversationManager, getFriendshipManager, setSelfInfo, getUsersInfo) and the calls of
// the TUICore/TUIKit stand-ins (login, logout, getLoginUser, getMessageManager).
// The real SDK is native code that can't load under Robolectric; this is a small IM kept in memory in the
// process: one logged-in user at a time, the messages of every one-to-one chat, read marks, profiles and
// blacklists.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private String loginUser;
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();
    final List<V2TIMMessage> messages = new ArrayList<>();

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return INSTANCE.friendshipManager;
    }

    /** Logs userID in with its signature; a user already logged in is logged out first. */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        if (!profiles.containsKey(userID)) profiles.put(userID, new V2TIMUserFullInfo(userID));
        if (callback != null) callback.onSuccess();
    }

    public synchronized void logout(V2TIMCallback callback) {
        if (loginUser == null) {
            if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        profiles.get(loginUser).merge(info);
        if (callback != null) callback.onSuccess();
    }

    /** Profiles of the given users; a user who never set one gets a profile with only the user id. */
    public synchronized void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = profiles.get(id);
            result.add(info != null ? info.copy() : new V2TIMUserFullInfo(id));
        }
        callback.onSuccess(result);
    }

    synchronized Set<String> blackListOf(String userID) {
        Set<String> set = blackLists.get(userID);
        if (set == null) {
            set = new LinkedHashSet<>();
            blackLists.put(userID, set);
        }
        return set;
    }

    /** The other side of a one-to-one message, seen from userID. */
    static String peerOf(V2TIMMessage msg, String userID) {
        return userID.equals(msg.getSender()) ? msg.getUserID() : msg.getSender();
    }

    static boolean involves(V2TIMMessage msg, String userID) {
        return userID.equals(msg.getSender()) || userID.equals(msg.getUserID());
    }
}
