/*
 * Posts app notifications on one high-importance channel, keeps an in-memory unread count, and
 * pushes that count to launcher badges on some device brands. notify builds the tap PendingIntent,
 * makes sure the channel exists, posts under a new ID and then raises the count. The add, remove
 * and update badge methods change the same count and then call the private updateBadge. All state
 * lives in the object's fields, so every caller shares it and it starts over when the process
 * restarts. The remaining members check whether notifications, channels or groups are enabled and
 * open the system notification settings pages.
 */
package com.pelririo.jszhipin.component

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.view.MainActivity

import java.util.Locale

/**
 * <p>创建通知管理器之前，先创建通道</p>
 */
object AppNotificationManager {

    /**
     * Every notification from notify is posted to this channel. The name and description below are
     * applied only when the channel is first created.
     */
    private const val CHANNEL_ID_DEFAULT = "TIM_CHANNEL"
    private const val CHANNEL_NAME_DEFAULT = "即时通信通道"
    private const val CHANNEL_DESCRIPTION_DEFAULT = "休娱直聘即时通信通知类别"


    /**
     * Request code for the PendingIntent built when no intent is given. It is the same on every
     * such call, so equal intents resolve to one shared PendingIntent.
     */
    private const val REQUEST_CODE = 0x00

    /**
     * Class name sent to the launcher badge calls together with the package name.
     */
    private const val MAIN_ACTIVITY_NAME = "com.ilanying.merchant.view.home.MainActivity"

    /**
     * 通知ID
     */
    private var notificationId = 1

    /**
     * 当前通知未读数量
     */
    private var currentNotificationUnreadNum = 0

    /**
     * 是否支持角标
     */
    private var mIsSupportedBade = true

    /**
     * 描述：获取通知管理器, 创建通道 及描述（Android 8.0）
     *
     * @param context     Context
     * @param channelId   渠道ID
     * @param channelName 渠道名字
     * @param desc        渠道描述
     * @param showBadge   是否显示角标
     */
    private fun createNotificationChannel(
        context: Context,
        channelId: String,
        channelName: String,
        desc: String,
        showBadge: Boolean
    ) {
        // Channels exist only on Android 8.0 and later. On older versions nothing is created and
        // the builder's channel ID is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An existing channel is left untouched. Changing the importance, description or badge
            // argument therefore does not reach devices where the channel was already created.
            if (!isCreateNotificationChannel(context, channelId)) {
                val importance = NotificationManager.IMPORTANCE_HIGH//设置为高优先级
                val channel = NotificationChannel(channelId, channelName, importance)
                //设置锁屏时，是否公开通知，如果为禁止公开，锁屏后，通知只显示基本信息，包括图标、标题等基本信息。摘要内容被隐藏
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC// 锁屏显示通知
                channel.description = desc
                channel.setShowBadge(showBadge) //是否显示角标
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * 是否创建了通道
     *
     * @param context   Context
     * @param channelId 渠道ID
     */
    private fun isCreateNotificationChannel(context: Context, channelId: String): Boolean {
        val notificationChannel: NotificationChannel? =
            NotificationManagerCompat.from(context).getNotificationChannel(channelId)
        // True when the system already has a channel with this ID. NotificationManagerCompat
        // returns null below 8.0, but this method is only called inside the 8.0 check.
        return notificationChannel != null
    }

    /**
     * 发送通知，可带Intent跳转页面
     *
     * @param context Context
     * @param title   标题
     * @param content 内容
     * @param intent  意图
     */
    fun notify(context: Context, title: String, content: String, intent: Intent?) {
        val pendingIntent: PendingIntent
        // Without a caller intent, tapping the notification opens MainActivity in a new task that
        // clears the old one.
        if (null == intent) {
            val contentIntent = Intent(context, MainActivity::class.java)
            contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            contentIntent.action = REQUEST_ACTION
            // With request code 0 and only FLAG_IMMUTABLE, a matching PendingIntent that already
            // exists is reused as it is.
            pendingIntent = PendingIntent.getActivity(
                context,
                REQUEST_CODE,
                contentIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // Both branches overwrite the flags and set REQUEST_ACTION, so any flags or action the
            // caller put on its intent are replaced.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.action = REQUEST_ACTION
            // The request code is notificationId + 1, which equals the ID this notification gets
            // after the increment below. On the first call notificationId is 1, so the request
            // code and the posted ID are both 2. Distinct codes keep each caller intent's
            // PendingIntent apart, and FLAG_UPDATE_CURRENT refreshes its extras if a code repeats.
            pendingIntent = PendingIntent.getActivity(
                context,
                notificationId + 1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // The channel is checked before every post, so callers need not create it first. The false
        // argument turns off the system badge for this channel, while the brand-specific badge
        // calls below still run.
        createNotificationChannel(
            context,
            CHANNEL_ID_DEFAULT,
            CHANNEL_NAME_DEFAULT,
            CHANNEL_DESCRIPTION_DEFAULT,
            false
        )

        // PRIORITY_MAX covers devices before 8.0, where the channel's importance does not apply.
        // setAutoCancel removes the notification once it is tapped.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID_DEFAULT)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            //设置通知的优先级：最大
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(context)
        //notificationId是唯一标示，ID不一样，通知会有多个
        notificationId++
        val build = builder.build()
        // notificationId is incremented before posting, so each call uses a new ID and
        // notifications stack instead of replacing each other. IDs start at 2.
        notificationManager.notify(notificationId, build)
        //未读数量+1
        currentNotificationUnreadNum++
        //更新面板上显示数字
        updateBadge(context)
    }

    /**
     * 更新角标信息
     *
     * @param context Context
     */
    private fun updateBadge(context: Context) {
        // Build.BRAND is upper-cased and matched against the constants below. Only the Huawei,
        // Honor and vivo branches update a badge. Every other brand does nothing, including Redmi,
        // which has a constant but no branch.
        when (Build.BRAND.uppercase(Locale.getDefault())) {
            XIAOMI_BRAND -> null

            HUAWEI_BRAND, HONOR_BRAND ->
                if (mIsSupportedBade) {
                    try {
                        val extras = Bundle()
                        extras.putString("package", context.packageName)
                        extras.putString("class", MAIN_ACTIVITY_NAME)
                        extras.putInt("badgenumber", currentNotificationUnreadNum)
                        // Sends the package, class and current count to the launcher's badge
                        // provider through ContentResolver.call. The count is the absolute number
                        // to show, not a change.
                        context.contentResolver.call(
                            Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                            "change_badge",
                            null,
                            extras
                        )
                    } catch (e: Exception) {
                        // After any failure mIsSupportedBade stays false for the life of the
                        // process, and no later badge update is tried.
                        mIsSupportedBade = false
                    }
                }

            OPPO_BRAND -> null
            VIVO_BRAND ->
                if (mIsSupportedBade) {
                    try {
                        val intentBadge = Intent()
                        intentBadge.action = "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM"
                        intentBadge.putExtra("packageName", context.packageName)
                        intentBadge.putExtra("className", MAIN_ACTIVITY_NAME)
                        intentBadge.putExtra("notificationNum", currentNotificationUnreadNum)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intentBadge.addFlags(0x01000000)
                        }
                        // The broadcast carries the absolute unread count, so each later update
                        // overwrites whatever an earlier one set.
                        context.sendBroadcast(intentBadge)
                    } catch (e: Exception) {
                        mIsSupportedBade = false
                    }
                }

            REALME_BRAND -> null
            ONE_PLUS_BRAND -> null
            else -> null
        }
    }

    /**
     * 发送通知，点击跳转到主页面
     *
     * @param context Context
     * @param title   标题
     * @param content 内容
     */
    fun notify(context: Context, title: String, content: String) {
        // Delegates with a null intent, so a tap opens MainActivity through the shared
        // request-code-0 PendingIntent.
        notify(context, title, content, null)
    }

    /**
     * 取消所有通知
     *
     * @param context Context
     */
    fun removeAllBadge(context: Context) {
        //未读数量清0
        currentNotificationUnreadNum = 0
        //更新面板上显示数字
        updateBadge(context)
        //移除Android通知栏上所有通知信息
        NotificationManagerCompat.from(context).cancelAll()
    }

    /**
     * 取消一个通知
     *
     * @param context Context
     */
    fun removeOneBadge(context: Context) {
        //取消一个通知
        currentNotificationUnreadNum--
        if (currentNotificationUnreadNum <= 0) {
            // Clamps the count at zero, so extra removals never send a negative badge number.
            currentNotificationUnreadNum = 0
        }
        //更新面板上显示数字
        updateBadge(context)
    }

    /**
     * 增加一个通知
     *
     * @param context Context
     */
    fun addOneBadge(context: Context) {
        //增加一个通知
        currentNotificationUnreadNum++
        //更新面板上显示数字
        updateBadge(context)
    }

    /***
     * 设置未读数量
     * @param context Context
     */
    fun updateBadge(context: Context, number: Int) {
        //设置一个特定的通知数量
        currentNotificationUnreadNum = number
        //更新面板上显示数字
        updateBadge(context)
    }

    /**
     * 判断通知栏是否打开
     *
     * @param context Context
     * @return 通知栏是否开启
     */
    fun isNotificationEnabled(context: Context): Boolean {
        // On 8.0 and later, notifications count as enabled only if the app-level switch is on and
        // no channel is at IMPORTANCE_NONE. For example, with three channels and one blocked, this
        // returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //检查默认通道是否关闭
            if (!isNotificationDefaultEnabled(context)) {
                return false
            }
            //检查其他单个是否被关闭
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            if (notificationManagerCompat.notificationChannels.isNotEmpty()) {
                val channelList =
                    notificationManagerCompat.notificationChannels.filter { channel ->
                        channel.importance == NotificationManager.IMPORTANCE_NONE
                    }

                if (channelList.isNotEmpty()) {
                    return false
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On 7.x only the app-level switch is checked. Below 7.0 the method falls through and
            // returns true.
            return isNotificationDefaultEnabled(context)
        }
        return true
    }

    /**
     * 描述：检查默认通道是否开启
     *
     * @param context Context
     * @return 默认通道是否开启
     */
    fun isNotificationDefaultEnabled(context: Context): Boolean {
        // Reads only the app-wide switch and ignores individual channel settings.
        return context.getSystemService(NotificationManager::class.java).areNotificationsEnabled()
    }

    /**
     * 描述：判断一个渠道是否开启
     *
     * @param context   Context
     * @param channelId 渠道ID
     * @return true or false
     */
    fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val notificationChannel =
            notificationManagerCompat.getNotificationChannel(channelId)
        // A channel that does not exist counts as enabled. Only an existing channel at
        // IMPORTANCE_NONE returns false.
        if (null != notificationChannel && notificationChannel.importance == NotificationManager.IMPORTANCE_NONE) {
            return false
        }
        return true
    }

    /**
     * 描述：判断一个渠道组是否开启（未被屏蔽）
     *
     * @param context        Context
     * @param channelGroupId 渠道组ID
     * @return true or false
     */
    fun isNotificationGroupEnabled(context: Context, channelGroupId: String): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val notificationChannelGroup: NotificationChannelGroup? =
            notificationManagerCompat.getNotificationChannelGroup(channelGroupId)
        // Unlike the channel check, a group that does not exist counts as disabled, as does a
        // blocked one.
        return null != notificationChannelGroup && !notificationChannelGroup.isBlocked
    }

    /**
     * 应用通知设置页面 Action
     */
    private const val ACTION_APP_NOTIFICATION_SETTINGS = "android.settings.APP_NOTIFICATION_SETTINGS"

    /**
     * Action 携带的额外数据键名
     */
    private const val EXTRA_APP_PACKAGE = "android.provider.extra.APP_PACKAGE"

    /**
     * Settings action for the page of a single channel, used together with EXTRA_CHANNEL_ID.
     */
    private const val ACTION_CHANNEL_NOTIFICATION_SETTINGS =
        "android.settings.CHANNEL_NOTIFICATION_SETTINGS"

    /**
     * Action 携带的额外数据键名
     */
    private const val EXTRA_CHANNEL_ID = "android.provider.extra.CHANNEL_ID"

    // 请求的 Action
    private const val REQUEST_ACTION = "ZP_NOTIFICATION"

    /**
     * 跳转到应用通知设置页面
     *
     * @param context Context
     */
    fun openNotificationSetting(context: Context) {
        val intent = Intent(ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(EXTRA_APP_PACKAGE, context.packageName)
        // If no activity handles the intent, nothing opens and no error is raised.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * 跳转到通知渠道设置页面（Android 8.0及以上）
     *
     * @param context Context
     * @param channel String
     */
    fun openNotificationChannelSetting(context: Context, channel: String) {
        val intent = Intent(ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        intent.putExtra(EXTRA_APP_PACKAGE, context.packageName)
        intent.putExtra(EXTRA_CHANNEL_ID, channel)
        // Same guard as above: if no activity handles the channel action, the call returns without
        // opening anything.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * These are compared with the upper-cased Build.BRAND, so the case of the device's value does
     * not matter.
     */
    private const val XIAOMI_BRAND = "XIAOMI"
    private const val ONE_PLUS_BRAND = "ONEPLUS"
    private const val HUAWEI_BRAND = "HUAWEI"
    private const val HONOR_BRAND = "HONOR"
    private const val OPPO_BRAND = "OPPO"
    private const val VIVO_BRAND = "VIVO"
    private const val REDMI_BRAND = "REDMI"
    private const val REALME_BRAND = "REALME"

    fun init(context: Context) {

    }

}
