// Stand-in for TUIKit TUIChat's TUIChatService (com.tencent.qcloud.tuikit.tuichat), written from the app's
// call getInstance().sendMessage(TUIMessageBean, chatId, chatType, onlineUserOnly) (SeekerDetailActivity,
// JobDetailInfoActivity): sends the message into the in-memory IM (V2TIMManager stand-in) and tells an open
// chat screen (TUIC2CChatActivity) to show it.
package com.tencent.qcloud.tuikit.tuichat;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

public class TUIChatService {
    private static final String TAG = "TUIChatService";
    private static final TUIChatService INSTANCE = new TUIChatService();

    /** Told the peer id of a chat that got a new message. */
    interface ChatListener {
        void onChatChanged(String chatId);
    }

    private final List<ChatListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    /**
     * Sends message to chatId. Only one-to-one chats (V2TIM_C2C) exist in this IM. Every message is kept,
     * so onlineUserOnly makes no difference here.
     */
    public void sendMessage(TUIMessageBean message, String chatId, int chatType, boolean onlineUserOnly) {
        if (chatType != V2TIMConversation.V2TIM_C2C) {
            Log.e(TAG, "sendMessage: chat type " + chatType + " is not supported");
            return;
        }
        V2TIMManager.getMessageManager().sendMessage(message.getMessage(), chatId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                mainHandler.post(() -> {
                    for (ChatListener l : new ArrayList<>(listeners)) l.onChatChanged(chatId);
                });
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "sendMessage to " + chatId + " failed: " + code + " " + desc);
            }
        });
    }

    void addChatListener(ChatListener listener) {
        listeners.add(listener);
    }

    void removeChatListener(ChatListener listener) {
        listeners.remove(listener);
    }
}
