// Stand-in for TUIKit TUIChat's AlbumPickerListener (com.tencent.qcloud.tuikit.tuichat.interfaces), written
// from MyAlbumPickerImpl's call onOriginalMediaPicked(Uri).
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.net.Uri;

public interface AlbumPickerListener {
    void onOriginalMediaPicked(Uri uri);
}
