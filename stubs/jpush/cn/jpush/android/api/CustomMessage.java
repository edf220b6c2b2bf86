// Stand-in for JPush's CustomMessage (cn.jpush.android.api), written from MyJPushMessageReceiver, which
// reads extra and messageId and logs toString().
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', extra='" + extra + "'}";
    }
}
