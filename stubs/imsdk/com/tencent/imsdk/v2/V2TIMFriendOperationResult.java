// Stand-in for Tencent IM SDK's V2TIMFriendOperationResult (com.tencent.imsdk.v2): ShieldUserActivity
// only receives the list of these after a blacklist change and reads nothing from them.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    V2TIMFriendOperationResult() {
    }
}
