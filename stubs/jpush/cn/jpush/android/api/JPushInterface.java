// Stand-in for JPush's JPushInterface (cn.jpush.android.api), written from the app's calls
// setDebugMode(Boolean), init(Context) (SplashActivity) and getRegistrationID(Context) (MainActivity). JPush is a device push service that can't run here: a plain
// stand-in. init (once JCollectionAuth consent is given) registers the device: it makes a registration id,
// keeps it, and tells the app's receivers (each JPushMessageReceiver subclass the manifest declares) onRegister
// and onConnected, by a broadcast to each. A custom message reaches a receiver's onMessage the same way: a
// broadcast to it with ACTION_MESSAGE_RECEIVED and the EXTRA_MESSAGE_ID / EXTRA_EXTRA extras.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_MESSAGE_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_stub";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        if (!JCollectionAuth.isAuth(app)) {
            Log.w(TAG, "init: no collection consent, not registering");
            return;
        }
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String registrationId = prefs.getString(KEY_REGISTRATION_ID, null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        }
        if (debugMode) Log.d(TAG, "registered, registration id " + registrationId);
        sendToReceivers(app, new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, registrationId));
        sendToReceivers(app, new Intent(ACTION_CONNECTION_CHANGE).putExtra(EXTRA_CONNECTION_CHANGE, true));
    }

    private static void sendToReceivers(Context app, Intent intent) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) return;
            for (ActivityInfo receiver : info.receivers) {
                try {
                    Class<?> type = Class.forName(receiver.name, false, app.getClassLoader());
                    if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                        app.sendBroadcast(new Intent(intent).setClassName(app, receiver.name));
                    }
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "receiver " + receiver.name + " not found");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "sendToReceivers", e);
        }
    }

    /** The registration id init made, or "" before the device is registered. */
    public static String getRegistrationID(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_REGISTRATION_ID, "");
    }
}
