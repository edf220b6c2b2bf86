/*
 * Supplies the quoted text shown when replying to a job-want message by copying that message's
 * text; any other bean type leaves the text unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomJobWantMessageBean;

public class CustomJobWantReplyQuoteBean extends TextReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        if (messageBean instanceof CustomJobWantMessageBean) {
            setText(((CustomJobWantMessageBean) messageBean).getText());
        }
    }
}
