// Stand-in for TUIKit TIMCommon's GlideEngine (com.tencent.qcloud.tuikit.timcommon.component.impl), written
// from the call GlideEngine.loadImage(ImageView, String) in CustomJobWantMessageHolder; loads with Glide.
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
