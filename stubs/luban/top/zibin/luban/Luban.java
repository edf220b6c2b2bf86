// Replacement for the Luban image compressor (top.zibin.luban), written from the app's calls
// Luban.with(Context).load(path).setCompressListener(listener).launch(): it really compresses. The image is
// decoded with BitmapFactory at a power-of-two sample size that brings its longer side to at most
// MAX_SIDE pixels, turned upright by its EXIF orientation (the new file carries no EXIF), and re-encoded
// as a JPEG of quality QUALITY in the app's cache. The listener hears
// onStart, then onSuccess with the smaller of the new and the original file, or onError, on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Luban {
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;
    private static final String CACHE_DIR = "luban_disk_cache";

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String path;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener l = listener;
            if (l != null) main.post(l::onStart);
            new Thread(() -> {
                try {
                    File result = compress(context, path);
                    if (l != null) main.post(() -> l.onSuccess(result));
                } catch (Throwable e) {
                    if (l != null) main.post(() -> l.onError(e));
                }
            }, "Luban").start();
        }
    }

    static File compress(Context context, String path) throws IOException {
        if (path == null) throw new FileNotFoundException("no image path");
        File source = new File(path);
        if (!source.isFile()) throw new FileNotFoundException(path);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + path);

        int sample = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        while (longer / sample > MAX_SIDE) sample *= 2;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) throw new IOException("can't decode " + path);
        int degrees = rotationDegrees(new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            bitmap = upright;
        }

        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) throw new IOException("can't encode " + path);
        } finally {
            bitmap.recycle();
        }
        if (target.length() >= source.length()) {
            // already smaller than this compression makes it: keep the original
            target.delete();
            return source;
        }
        return target;
    }

    private static int rotationDegrees(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: return 90;
            case ExifInterface.ORIENTATION_ROTATE_180: return 180;
            case ExifInterface.ORIENTATION_ROTATE_270: return 270;
            default: return 0;
        }
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
