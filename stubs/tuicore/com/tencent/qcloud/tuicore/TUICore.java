// Stand-in for TUICore's TUICore (com.tencent.qcloud.tuicore), written from the app's calls:
// startActivity(activityName, Bundle) opens the app's activity whose class name is activityName
// (e.g. "TUIC2CChatActivity", the chat screen of the TUIKit stand-in, or "SeekerDetailActivity");
// startActivityForResult(caller, activityClass, Bundle, callback) opens a class and hands its result back.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

public class TUICore {
    private static final String TAG = "TUICore";
    private static final AtomicInteger nextKey = new AtomicInteger();

    /** Opens the activity of this app whose class name (simple or full) is activityName. */
    public static void startActivity(String activityName, Bundle param) {
        Context context = appContext();
        if (context == null) {
            Log.e(TAG, "startActivity " + activityName + ": no application context");
            return;
        }
        String className = findActivity(context, activityName);
        if (className == null) {
            Log.e(TAG, "startActivity: no activity named " + activityName);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (param != null) intent.putExtras(param);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens activityClass from caller (an activity or a fragment) and passes its result to callback. */
    public static void startActivityForResult(ActivityResultCaller caller, Class<?> activityClass, Bundle param,
                                              ActivityResultCallback<ActivityResult> callback) {
        ComponentActivity activity;
        if (caller instanceof ComponentActivity) {
            activity = (ComponentActivity) caller;
        } else if (caller instanceof Fragment) {
            activity = ((Fragment) caller).requireActivity();
        } else {
            Log.e(TAG, "startActivityForResult: unsupported caller " + caller);
            return;
        }
        Intent intent = new Intent(activity, activityClass);
        if (param != null) intent.putExtras(param);
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = registry.register("TUICore#" + nextKey.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    holder[0].unregister();
                    if (callback != null) callback.onActivityResult(result);
                });
        holder[0].launch(intent);
    }

    private static String findActivity(Context context, String activityName) {
        if (activityName == null || activityName.isEmpty()) return null;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) return null;
            for (ActivityInfo a : info.activities) {
                if (a.name.equals(activityName) || a.name.endsWith("." + activityName)) return a.name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "findActivity", e);
        }
        return null;
    }

    private static Context appContext() {
        Context context = TUILogin.getAppContext();
        if (context != null) return context;
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
