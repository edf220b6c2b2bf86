// Stand-in for TUIKit TUIChat's ChatMessageBuilder (com.tencent.qcloud.tuikit.tuichat.util), written from the
// app's call buildCustomMessage(data, description, extension) (SeekerDetailActivity, JobDetailInfoActivity):
// a custom IM message whose body is data, shown as description, with extension as its push extras.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.nio.charset.StandardCharsets;

public class ChatMessageBuilder {
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage message = V2TIMMessage.createCustomMessage(
                data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8), description, extension);
        TUIMessageBean bean = new TUIMessageBean();
        bean.setMessage(message);
        return bean;
    }
}
