/*
 * Implements the chat UI's album picker. It launches ActivityResultProxyActivity through TUICore
 * with a camera_type value in the launch bundle, then passes the data URI from the returned Intent
 * to the listener as the original media.
 */
package com.pelririo.jszhipin.thirdsdk.tim;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.tuichat.interfaces.AlbumPickerListener;
import com.tencent.qcloud.tuikit.tuichat.interfaces.IAlbumPicker;

public class MyAlbumPickerImpl extends IAlbumPicker {
    /**
     * 选图，选取完成后通过回调通知
     * @param activityResultCaller 界面caller, 可通过 TUICore.startActivityForResult() 方式拉起相册，并接收处理相应回调 {@link androidx.activity.result.ActivityResultCaller}
     * @param listener 相册对外回调接口 {@link AlbumPickerListener}
     */
    @Override
    public void pickMedia(ActivityResultCaller activityResultCaller, final AlbumPickerListener listener) {
        // Without a caller there is nothing to launch from, and without a listener the result has
        // nowhere to go, so the call quietly does nothing.
        if (null == activityResultCaller || null == listener) {
            return;
        }
        Bundle param = new Bundle();
        int result = 0x101;
        param.putInt("camera_type", result);

        TUICore.startActivityForResult(activityResultCaller, ActivityResultResolver.ActivityResultProxyActivity.class,
                param, new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // When the result carries no Intent, the listener is never called, so
                        // callers get no callback at all in that case.
                        if (result.getData() != null) {
                            listener.onOriginalMediaPicked(result.getData().getData());
                        }
                    }
                });
    }
}
