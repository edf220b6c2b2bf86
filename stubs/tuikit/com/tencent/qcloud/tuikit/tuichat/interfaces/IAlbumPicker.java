// Stand-in for TUIKit TUIChat's IAlbumPicker (com.tencent.qcloud.tuikit.tuichat.interfaces), written from
// MyAlbumPickerImpl, which extends it and implements pickMedia.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import androidx.activity.result.ActivityResultCaller;

public abstract class IAlbumPicker {
    public abstract void pickMedia(ActivityResultCaller activityResultCaller, AlbumPickerListener listener);
}
