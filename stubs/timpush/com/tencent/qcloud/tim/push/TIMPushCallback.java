// Stand-in for TIMPush's TIMPushCallback (com.tencent.qcloud.tim.push): the app only subclasses it empty
// (thirdsdk/tim/MyTIMPushCallback.java), so it has no members.
package com.tencent.qcloud.tim.push;

public class TIMPushCallback {
}
