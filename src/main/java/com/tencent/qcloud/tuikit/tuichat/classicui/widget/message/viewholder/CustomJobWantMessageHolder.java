/*
 * Binds a custom job-want chat message into a card view: the constructor looks up each child view
 * once, and layoutViews fills them on every bind. Which half of the message is shown depends on a
 * current-user id worked out from the message. When it equals the job user id, the seeker's fields
 * and a seeker-detail link are shown. When it equals the seeker user id, the job fields and a
 * job-detail link are shown. The footer always names the job title, with wording that differs for
 * sent and received messages. setupData hides optional fields that are empty.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomJobWantMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomJobWantMessageBean;

/**
 * 求职期望视图
 */
public class CustomJobWantMessageHolder extends MessageBaseHolder {

    private Gson gson = new Gson();

    private View llContent;
    private TextView tvTitle;
    private TextView tvSalary;
    private TextView tvInfo;
    private TextView tvTag1;
    private TextView tvTag2;
    private TextView tvTag3;
    private TextView tvContent;
    private RoundCornerImageView ivIcon;
    private TextView tvName;
    private TextView tvTime;

    public CustomJobWantMessageHolder(View itemView) {
        super(itemView);

        llContent = itemView.findViewById(R.id.ll_content);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSalary = itemView.findViewById(R.id.tv_salary);
        tvInfo = itemView.findViewById(R.id.tv_info);
        tvTag1 = itemView.findViewById(R.id.tv_tag_1);
        tvTag2 = itemView.findViewById(R.id.tv_tag_2);
        tvTag3 = itemView.findViewById(R.id.tv_tag_3);
        tvContent = itemView.findViewById(R.id.tv_content);
        ivIcon = itemView.findViewById(R.id.iv_icon);
        tvName = itemView.findViewById(R.id.tv_name);
        tvTime = itemView.findViewById(R.id.tv_time);

    }

    @Override
    public void layoutViews(final TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);

        // This is the id compared against both party ids below. It is the login user when set;
        // otherwise it is the sender for one's own messages and the userId for received ones.
        String sender = msg.getLoginUser();
        if (TextUtils.isEmpty(sender)) {
            if (msg.isSelf()) {
                sender = msg.getSender();
            } else {
                sender = msg.getUserId();
            }
        }

        // Any other bean type gets only the base layout, and nothing below touches the card.
        if (msg instanceof CustomJobWantMessageBean) {
            CustomJobWantMessage customJobWantMessage = ((CustomJobWantMessageBean) msg).getCustomJobWantMessage();

            // A match with the job user shows the seeker's expectation. The title gets a fixed
            // label prefix, so title X becomes that label followed by X.
            if (!TextUtils.isEmpty(customJobWantMessage.getJobUserId()) && customJobWantMessage.getJobUserId().equals(sender)) {
                tvTitle.setText(String.format("期望：%s", customJobWantMessage.getSekTitle()));
                tvSalary.setText(customJobWantMessage.getSekSalary());
                setupData(tvInfo, customJobWantMessage.getSekInfo());
                setupData(tvTag1, customJobWantMessage.getSekTag1());
                setupData(tvTag2, customJobWantMessage.getSekTag2());
                setupData(tvTag3, customJobWantMessage.getSekTag3());
                setupData(tvContent, customJobWantMessage.getSekContent());

                GlideEngine.loadImage(ivIcon, customJobWantMessage.getSekUserIcon());

                // With no description, the name gets a default seeker role label, so name A
                // becomes "A·" plus that label; otherwise it becomes "A·desc".
                if (TextUtils.isEmpty(customJobWantMessage.getSekUserDesc())) {
                    tvName.setText(String.format("%s·求职者", customJobWantMessage.getSekUserName()));
                } else {
                    tvName.setText(String.format("%s·%s", customJobWantMessage.getSekUserName(), customJobWantMessage.getSekUserDesc()));
                }

                // This replaces any listener left by an earlier bind. A click does nothing unless
                // the job, seeker and intention ids are all non-empty, since the detail screen is
                // handed all three.
                llContent.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(customJobWantMessage.getJobId()) && !TextUtils.isEmpty(customJobWantMessage.getSekId()) && !TextUtils.isEmpty(customJobWantMessage.getSekIntentionsId())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("positionsId", customJobWantMessage.getJobId());
                        bundle.putString("seekersId", customJobWantMessage.getSekId());
                        bundle.putString("intentionsId", customJobWantMessage.getSekIntentionsId());
                        TUICore.startActivity("SeekerDetailActivity", bundle);
                    }
                });
            }

            // This is checked separately from the branch above. If both party ids equal sender,
            // this branch runs last, so its job data and its listener are the ones that remain.
            if (!TextUtils.isEmpty(customJobWantMessage.getSekUserId()) && customJobWantMessage.getSekUserId().equals(sender)) {
                tvTitle.setText(customJobWantMessage.getJobTitle());
                tvSalary.setText(customJobWantMessage.getJobSalary());
                setupData(tvInfo, customJobWantMessage.getJobInfo());
                setupData(tvTag1, customJobWantMessage.getJobTag1());
                setupData(tvTag2, customJobWantMessage.getJobTag2());
                setupData(tvTag3, customJobWantMessage.getJobTag3());
                setupData(tvContent, customJobWantMessage.getJobContent());

                GlideEngine.loadImage(ivIcon, customJobWantMessage.getJobUserIcon());

                if (TextUtils.isEmpty(customJobWantMessage.getJobUserDesc())) {
                    tvName.setText(String.format("%s·招聘者", customJobWantMessage.getJobUserName()));
                } else {
                    tvName.setText(String.format("%s·%s", customJobWantMessage.getJobUserName(), customJobWantMessage.getJobUserDesc()));
                }

                llContent.setOnClickListener(v -> {
                    // Only the job and intention ids are needed here; the seeker id is not passed
                    // to this screen.
                    if (!TextUtils.isEmpty(customJobWantMessage.getJobId()) && !TextUtils.isEmpty(customJobWantMessage.getSekIntentionsId())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("positionsId", customJobWantMessage.getJobId());
                        bundle.putString("intentionsId", customJobWantMessage.getSekIntentionsId());
                        TUICore.startActivity("JobDetailInfoActivity", bundle);
                    }
                });
            }

            // This runs on every bind of this bean type, even when neither party id matched.
            if (msg.isSelf()) {
                tvTime.setText(String.format("你发起的沟通 岗位-%s", customJobWantMessage.getJobTitle()));
            } else {
                tvTime.setText(String.format("向你发起的沟通 岗位-%s", customJobWantMessage.getJobTitle()));
            }
        }
    }

    /**
     * Hides the view for null or empty text. The VISIBLE call is needed because a reused holder
     * may still be GONE from an earlier bind.
     */
    private void setupData(TextView textView, String content) {
        if (TextUtils.isEmpty(content)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(content);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_job_want_message_layout;
    }
}
