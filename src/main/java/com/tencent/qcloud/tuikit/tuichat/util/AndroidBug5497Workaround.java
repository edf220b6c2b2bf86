/*
 * Keeps an activity's content view sized to the area left above the soft keyboard. assistActivity
 * attaches a global-layout listener to the first child of the content frame. On each layout pass,
 * the listener compares the visible height with the last one seen and sets the child's height only
 * when it has changed.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘顶起，不布局被压缩
 */
public class AndroidBug5497Workaround {

    /**
     * Call this after setContentView, since the constructor takes the content frame's first child.
     * The listener keeps the instance alive, so nothing is returned.
     */
    public static void assistActivity(Activity activity, int statusBarHeight) {
        new AndroidBug5497Workaround(activity, statusBarHeight);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private int statusBarHeight;

    private AndroidBug5497Workaround(Activity activity, int statusBarHeight) {

        this.statusBarHeight = statusBarHeight;

        // 获取Activity中setContentView绑定的参数 android.R.id.content 这是布局容器
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);

        // 获取到你填充的view
        mChildOfContent = content.getChildAt(0);

        // 给视图数视添加变化监听
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });

        // 获取当前顶层View的属性
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        // 如果没有高度变化，则不做操作
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always sets a height.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of more than a quarter of the root height counts as the keyboard. With root
            // 2000 and usable 1200, the drop is 800 > 500, so the height becomes 1200. With usable
            // 1950, the drop is 50, so the height stays at the full 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }

            // 重新调整内部子视图的位置
            mChildOfContent.requestLayout();
            // 重置
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect rect = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        // 可见区域高度加上状态栏高度
        return (rect.bottom - rect.top) + statusBarHeight;
    }
}
