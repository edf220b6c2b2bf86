// Stand-in for TUICore's TUILoginListener (com.tencent.qcloud.tuicore.interfaces), written from the app's
// calls (TimAPI overrides onKickedOffline and calls super).
package com.tencent.qcloud.tuicore.interfaces;

public class TUILoginListener {
    /** Called when this account is logged in somewhere else; nothing to do by default. */
    public void onKickedOffline() {
    }
}
