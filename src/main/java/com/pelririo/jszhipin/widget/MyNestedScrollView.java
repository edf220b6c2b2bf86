/*
 * Stops a NestedScrollView from stealing gestures that start on any WheelView in its view tree.
 * onInterceptTouchEvent asks a recursive search whether the event's screen point lies inside a
 * WheelView's on-screen bounds. If it does, the view declines to intercept; otherwise normal
 * NestedScrollView interception applies.
 */
package com.pelririo.jszhipin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.contrarywind.view.WheelView;

public class MyNestedScrollView extends NestedScrollView {


    public MyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Let a touched WheelView child handle its own scrolling
        if(isTouchOnWheelView(ev)){
            // Not intercepting leaves the move events with the wheel, so it scrolls its items
            // rather than the page.
            return false;
        }else{
            return super.onInterceptTouchEvent(ev);
        }

    }

    private boolean isTouchOnWheelView(MotionEvent event) {
        return isTouchOnWheelView(this, event);
    }

    /**
     * Depth-first search: WheelViews are bounds-tested but not descended into, other ViewGroups
     * are searched recursively, and the first hit stops the search.
     */
    private boolean isTouchOnWheelView(ViewGroup parent, MotionEvent event) {
        for (int i = 0 ; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof WheelView) {
                WheelView view = (WheelView) child;

                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int viewX = location[0];
                int viewY = location[1];

                int viewRight = viewX + view.getWidth();
                int viewBottom = viewY + view.getHeight();

                // Raw coordinates are screen-based, like getLocationOnScreen, and the edges are
                // inclusive, so a 300x200 wheel at (0, 400) contains a touch at (150, 600).
                float eventX = event.getRawX();
                float eventY = event.getRawY();

                if (eventX >= viewX && eventX <= viewRight &&
                        eventY >= viewY && eventY <= viewBottom) {
                    return true;
                }

            } else if (child instanceof ViewGroup && isTouchOnWheelView((ViewGroup) child, event)) {
                return true;
            }


        }
        return false;
    }

}
