package com.android.basecore.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.basecore.R;

/**
 * 通用标题栏：左侧返回（关闭所在页面），中间标题，右侧操作图标或文字，底部分割线。
 */
public class SimpleTitleView extends FrameLayout {

    private final ImageView mIvBack;
    private final TextView mTvTitle;
    private final ImageView mIvAction;
    private final TextView mTvAction;
    private final View mVSplitLine;
    private OnClickListener mOnActionClickListener;

    public SimpleTitleView(Context context) {
        this(context, null);
    }

    public SimpleTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.basecore_view_simple_title, this, true);
        mIvBack = findViewById(R.id.stv_iv_back);
        mTvTitle = findViewById(R.id.stv_tv_title);
        mIvAction = findViewById(R.id.stv_iv_action);
        mTvAction = findViewById(R.id.stv_tv_action);
        mVSplitLine = findViewById(R.id.stv_v_split_line);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleTitleView);
            String title = ta.getString(R.styleable.SimpleTitleView_stv_title_text);
            String actionText = ta.getString(R.styleable.SimpleTitleView_stv_action_text);
            boolean splitLine = ta.getBoolean(R.styleable.SimpleTitleView_stv_split_line, false);
            ta.recycle();
            if (title != null) mTvTitle.setText(title);
            if (actionText != null) {
                mTvAction.setText(actionText);
                mTvAction.setVisibility(VISIBLE);
            }
            mVSplitLine.setVisibility(splitLine ? VISIBLE : GONE);
        }

        mIvBack.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) activity.finish();
        });
        OnClickListener action = v -> {
            if (mOnActionClickListener != null) mOnActionClickListener.onClick(v);
        };
        mIvAction.setOnClickListener(action);
        mTvAction.setOnClickListener(action);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public String getTitleText() {
        return mTvTitle.getText().toString();
    }

    public void setTitleText(@Nullable String title) {
        mTvTitle.setText(title == null ? "" : title);
    }

    /** 返回按钮的点击处理 */
    public SimpleTitleView setOnBackClickListener(OnClickListener l) {
        mIvBack.setOnClickListener(l);
        return this;
    }

    public SimpleTitleView setActionIconVisible(boolean visible) {
        mIvAction.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public SimpleTitleView setActionIcon(int resId) {
        mIvAction.setImageResource(resId);
        return this;
    }

    public SimpleTitleView setOnActionClickListener(OnClickListener l) {
        mOnActionClickListener = l;
        return this;
    }

    public SimpleTitleView setSplitLineVisible(boolean visible) {
        mVSplitLine.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }
}
