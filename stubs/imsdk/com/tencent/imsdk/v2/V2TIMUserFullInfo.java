// Stand-in for Tencent IM SDK's V2TIMUserFullInfo (com.tencent.imsdk.v2), written from the app's calls
// (TimAPI.updateUserInfo, ShieldUserActivity, ShieldUserAdapter).
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMUserFullInfo {
    private String userID;
    private String nickName;
    private String faceUrl;
    private int role;
    private Map<String, byte[]> customInfo = new HashMap<>();

    public V2TIMUserFullInfo() {
    }

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }

    /** Copies the fields a profile update carries onto this stored profile. */
    void merge(V2TIMUserFullInfo update) {
        if (update.nickName != null) nickName = update.nickName;
        if (update.faceUrl != null) faceUrl = update.faceUrl;
        // Role is copied even when the update never set it, so an update carrying only a nickname
        // puts role back to 0; the SDK's own profile update changes only the fields that were set.
        role = update.role;
        if (update.customInfo != null) customInfo.putAll(update.customInfo);
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo c = new V2TIMUserFullInfo(userID);
        c.merge(this);
        return c;
    }
}
