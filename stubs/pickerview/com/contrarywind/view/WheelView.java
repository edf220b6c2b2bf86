// Stand-in for Android-PickerView/WheelView's WheelView (com.contrarywind.view), written from the calls of
// RangePicker, TextPicker, TimePickerView and MyNestedScrollView: a working wheel. It draws
// itemsVisibleCount rows of the adapter's items around the current one (the middle row between two divider
// lines, in the centre colour), scrolls by dragging and snaps to the nearest item, optionally cyclic, and
// tells its OnItemSelectedListener the index a drag comes to rest on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Drag distance in pixels since the last snap; positive when the items move down. */
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * Here the attributes only reach View; the library's WheelView also reads its own wheel
     * attributes from them, such as text colours, divider colour, text size and gravity.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(getResources().getDisplayMetrics().density);
        setTextSize(18f);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** The number of rows shown; made odd so that one row is in the middle. */
    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
        invalidate();
    }

    /** The text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        dragOffset = 0;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        currentItem = clamp(index);
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int n = count();
        if (n == 0) return 0;
        if (cyclic) return ((index % n) + n) % n;
        return Math.max(0, Math.min(n - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        int n = count();
        if (n == 0) return;

        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int half = itemsVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = clamp(index);
            } else if (index < 0 || index >= n) {
                continue;
            }
            // Rows are drawn flat, at equal spacing and at one size; the library's wheel draws
            // them as if on a turning drum, shrinking them toward the top and bottom.
            float y = centerY + i * itemHeight + dragOffset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Object item = adapter.getItem(index);
            canvas.drawText(item == null ? "" : item.toString(), x, y + baselineShift, center ? paintCenter : paintOuter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float itemHeight = itemHeight();
                // On release the wheel moves only by the rounded drag distance and stops at once.
                // The library's wheel flings on with the finger's speed and only then settles, so
                // a quick flick here moves just as far as the finger travelled.
                int steps = Math.round(-dragOffset / itemHeight);
                if (steps == 0 && event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dragOffset) < itemHeight / 4) {
                    // a tap above or below the middle row selects that row
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                }
                selectBy(steps);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void selectBy(int steps) {
        dragOffset = 0;
        int target = clamp(currentItem + steps);
        boolean changed = target != currentItem;
        currentItem = target;
        invalidate();
        if (changed && onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
    }
}
