// Stand-in for Tencent IM SDK's V2TIMFriendInfo (com.tencent.imsdk.v2), written from the app's calls
// (ShieldUserActivity reads userID of each blacklist entry).
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String userID;

    V2TIMFriendInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
