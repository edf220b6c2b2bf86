// Stand-in for TUIKit TIMCommon's RoundCornerImageView (com.tencent.qcloud.tuikit.timcommon.component),
// used as an ImageView by CustomJobWantMessageHolder: an ImageView clipped to rounded corners.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class RoundCornerImageView extends ImageView {
    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The corner radius is fixed at 4dp (12px at density 3) and not read from attrs, unlike
        // TUIKit's class, which takes its radii from layout attributes.
        final float radius = 4 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
