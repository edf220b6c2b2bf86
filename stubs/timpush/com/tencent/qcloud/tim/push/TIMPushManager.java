// Stand-in for TIMPush's TIMPushManager (com.tencent.qcloud.tim.push), written from the app's call
// getInstance().disablePostNotificationInForeground(boolean) (NotifySettingActivity). The push channel
// itself is a device service that can't run here; the setting is kept.
package com.tencent.qcloud.tim.push;

public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private boolean notificationInForegroundDisabled;

    private TIMPushManager() {
    }

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    public void disablePostNotificationInForeground(boolean disable) {
        notificationInForegroundDisabled = disable;
    }
}
