/*
 * Receives JPush callbacks, logging the registration id, connection state and custom messages. For
 * a custom message whose extra JSON carries a non-empty stype, it posts an OnNewPushMessageEvent
 * with the message id and that type on the default EventBus, so subscribers elsewhere can react.
 */
package com.pelririo.jszhipin.thirdsdk.jiguang;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.pelririo.jszhipin.event.OnNewPushMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyJPushMessageReceiver extends JPushMessageReceiver {


    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e("android_app", "MyJPushMessageReceiver onRegister -> " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        Log.e("android_app", "MyJPushMessageReceiver onConnected -> " + b);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e("android_app", "MyJPushMessageReceiver onMessage -> " + customMessage.toString());
        String extra = customMessage.extra;
        String messageId = customMessage.messageId;
        try {
            // If the extra string is not valid JSON, this throws and the empty catch drops the
            // message without posting anything.
            JSONObject jsonObject = new JSONObject(extra);
            String stype = jsonObject.optString("stype");
            // optString returns an empty string when the key is absent, so messages without an
            // stype are ignored.
            if (!TextUtils.isEmpty(stype)) {
                EventBus.getDefault().post(new OnNewPushMessageEvent(messageId, stype, false, false));
            }
        } catch (Exception e) {
        }
    }
}
