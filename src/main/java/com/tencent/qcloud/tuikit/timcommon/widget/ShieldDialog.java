package com.tencent.qcloud.tuikit.timcommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 屏蔽/举报 底部弹窗：屏蔽、举报、取消三项，点屏蔽或举报先关闭弹窗再回调
 */
public class ShieldDialog extends Dialog {

    public interface OnActionClickListener {
        void onShieldClickClick();

        void onAccusationClick();
    }

    private OnActionClickListener mOnActionClickListener;

    public ShieldDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item(context, "屏蔽", v -> {
            dismiss();
            if (mOnActionClickListener != null) {
                mOnActionClickListener.onShieldClickClick();
            }
        }));
        root.addView(item(context, "举报", v -> {
            dismiss();
            if (mOnActionClickListener != null) {
                mOnActionClickListener.onAccusationClick();
            }
        }));
        root.addView(item(context, "取消", v -> dismiss()));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        mOnActionClickListener = listener;
    }

    private static TextView item(Context context, String text, View.OnClickListener l) {
        TextView tv = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(text);
        tv.setOnClickListener(l);
        return tv;
    }
}
