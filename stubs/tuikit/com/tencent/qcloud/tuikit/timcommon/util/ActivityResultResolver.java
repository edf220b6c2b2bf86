// Stand-in for TUIKit TIMCommon's ActivityResultResolver (com.tencent.qcloud.tuikit.timcommon.util), written
// from the app's use of ActivityResultResolver.ActivityResultProxyActivity (MyAlbumPickerImpl opens it with
// TUICore.startActivityForResult to pick an image): the proxy asks the system for an image and hands the
// answer back as its own result. Declared in the manifest.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

public class ActivityResultResolver {

    public static class ActivityResultProxyActivity extends Activity {
        private static final int REQUEST_PICK = 1;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) return;
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(pick, REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_PICK) {
                setResult(resultCode, data);
                finish();
            }
        }
    }
}
