// Stand-in for TUIKit TIMCommon's MessageBaseHolder (com.tencent.qcloud.tuikit.timcommon.classicui.widget.message),
// written from the calls of CustomJobWantMessageHolder: a RecyclerView holder of one chat message with
// layoutViews(bean, position) and the layout of its variable part, getVariableLayout().
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    protected TUIMessageBean currentMessageBean;
    protected int currentPosition;

    public MessageBaseHolder(View itemView) {
        super(itemView);
    }

    public void layoutViews(TUIMessageBean msg, int position) {
        currentMessageBean = msg;
        currentPosition = position;
    }

    public abstract int getVariableLayout();
}
