// Stand-in for Luban's OnCompressListener (top.zibin.luban), written from the app's six listeners:
// onStart(), onSuccess(File?), onError(Throwable?).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
