// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location), written from the app's
// calls: updatePrivacyShow/updatePrivacyAgree (the user's privacy consent, which must be given before a
// client is made), and MainActivity's AMapLocationClient(Context), setLocationListener, startLocation,
// stopLocation, onDestroy. Locating is a device that can't run here: the location comes from a setting, the
// system property "stub.location" as "latitude,longitude[,city]", by default the centre of Beijing.
// A malformed setting answers a failed location (errorCode 1).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "stub.location";
    private static final String DEFAULT_LOCATION = "39.908692,116.397477,北京市";
    private static final int ERROR_INVALID_SETTING = 1;

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private Runnable pending;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyContained || !privacyAgreed) {
            throw new Exception("AMap privacy policy not shown or not agreed");
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Locates once; the listener hears the result on the main thread. */
    public void startLocation() {
        stopLocation();
        final AMapLocation location = readSetting();
        pending = () -> {
            pending = null;
            if (listener != null) listener.onLocationChanged(location);
        };
        handler.post(pending);
    }

    public void stopLocation() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation readSetting() {
        String setting = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION);
        String[] parts = setting.split(",", 3);
        try {
            double latitude = Double.parseDouble(parts[0].trim());
            double longitude = Double.parseDouble(parts[1].trim());
            if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) throw new NumberFormatException(setting);
            return new AMapLocation(0, latitude, longitude, parts.length > 2 ? parts[2].trim() : "");
        } catch (RuntimeException e) {
            return new AMapLocation(ERROR_INVALID_SETTING, 0, 0, null);
        }
    }
}
