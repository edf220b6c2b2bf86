/*
 * Extends TIMPushCallback without overriding anything, so inherited behaviour applies unchanged.
 */
package com.pelririo.jszhipin.thirdsdk.tim;

import com.tencent.qcloud.tim.push.TIMPushCallback;

public class MyTIMPushCallback extends TIMPushCallback {
}
