// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils), written from SplashActivity's call
// setAuth(Context, Boolean): the user's consent to the push service collecting data. JPushInterface.init
// registers only once consent is given. JPush is a device push service that can't run here: plain stand-in.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    static final String PREFS = "jpush_stub";
    static final String KEY_AUTH = "collection_auth";

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AUTH, auth).apply();
    }

    /** Whether consent has been given (read by the JPushInterface stand-in). */
    public static boolean isAuth(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AUTH, false);
    }
}
