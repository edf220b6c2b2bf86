// Stand-in for TUIKit TUIChat's TextReplyQuoteBean (com.tencent.qcloud.tuikit.tuichat.bean.message.reply),
// written from CustomJobWantReplyQuoteBean, which overrides onProcessReplyQuoteBean and calls setText: the
// text shown when a message is quoted in a reply.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TextReplyQuoteBean {
    private String text;

    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        text = messageBean.getDisplayText();
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
