/*
 * Wraps PermissionX runtime-permission requests and supplies the permission lists callers ask for.
 * The overloads that take a message first check the list with isPermissionAllGranted. If anything
 * is missing, they show a non-cancelable explanation dialog and pass on to the callback-only
 * overloads only after it is confirmed. Those overloads hand the list to PermissionX and report a
 * single all-granted Boolean. The list getters build a new list on every call, and some depend on
 * the running SDK level.
 */
package com.pelririo.jszhipin.util

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object PermissionUtil {
    /**
     * 提示弹框
     */
    fun request(
        activity: FragmentActivity,
        list: List<String>,
        alertMsg: String,
        callback: (Boolean) -> Unit
    ) {
        // If every permission is already granted, the dialog is skipped and PermissionX is asked
        // directly, so the callback still fires with the result.
        if (isPermissionAllGranted(activity, list)) {
            request(activity, list, callback)
        } else {
            // The negative button only dismisses the dialog, so on that path the callback is never
            // invoked and callers must not wait on it.
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setTitle("获取权限提示").setMessage(alertMsg).setCancelable(false)
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.cancel()
                    request(activity, list, callback)
                }.setNegativeButton("取消") { dialog, _ ->
                    dialog.cancel()
                }.show()
        }
    }

    fun request(fragment: Fragment, list: List<String>, alertMsg: String, callback: (Boolean) -> Unit) {
        val context = fragment.context
        // Without a context no dialog can be built, so a null context skips the explanation and
        // goes straight to PermissionX, as in the all-granted case.
        if (context == null || isPermissionAllGranted(context, list)) {
            request(fragment, list, callback)
        } else {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setTitle("获取权限提示").setMessage(alertMsg).setCancelable(false)
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.cancel()
                    request(fragment, list, callback)
                }.setNegativeButton("取消") { dialog, _ ->
                    dialog.cancel()
                }.show()
        }
    }

    /**
     * 权限设置
     */
    fun request(content: Fragment, list: List<String>, callback: (Boolean) -> Unit) {
        // PermissionX shows its reason dialog for permissions it decides to explain and its
        // settings dialog for permanently denied ones; the granted and denied lists are dropped,
        // leaving only allGranted.
        PermissionX.init(content)
            .permissions(list)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "休娱直聘App需要您同意以下权限才能正常使用",
                    "确定",
                    "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "休娱直聘App需要您同意以下权限才能正常使用",
                    "确定",
                    "取消"
                )
            }
            .request { allGranted, _, _ -> callback(allGranted) }
    }

    /**
     * 权限设置
     */
    fun request(content: FragmentActivity, list: List<String>, callback: (Boolean) -> Unit) {
        // Same chain as the Fragment overload, started from an activity.
        PermissionX.init(content)
            .permissions(list)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "休娱直聘App需要您同意以下权限才能正常使用",
                    "确定",
                    "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "休娱直聘App需要您同意以下权限才能正常使用",
                    "确定",
                    "取消"
                )
            }
            .request { allGranted, _, _ -> callback(allGranted) }
    }

    val aMapPermission: List<String> @JvmName("aMapPermissionValue") get() = getAMapPermission()

    /**
     * 地图定位权限
     */
    fun getAMapPermission(): List<String> {
        // Example: on SDK 31 or higher the list holds fine and coarse location, two entries; below
        // that, only fine location.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * Renamed for the same JVM clash, here with getCameraStoragePermission().
     */
    val cameraStoragePermission: List<String> @JvmName("cameraStoragePermissionValue") get() = getCameraStoragePermission()

    fun getCameraStoragePermission(): List<String> {
        return arrayListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    fun getCameraVideoStoragePermission(): List<String> {
        return arrayListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * 举报
     */
    fun getReportPermission(): List<String> {
        // Coarse location is added only from S upward, giving five entries there and four below.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        } else {
            arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
    }

    /**
     * 判断权限集合
     * list 权限集合
     * return true-所有权限均已经授权 false-有权限没有授权
     */
    fun isPermissionAllGranted(content: Context, list: List<String>): Boolean {
        // An empty list returns true; the loop stops at the first permission not granted.
        for (per in list) {
            if (!PermissionX.isGranted(content, per)) {
                return false
            }
        }
        return true
    }

    fun isPermissionDenied(activity: FragmentActivity, permissions: List<String>): Boolean {
        val unauthorisedPermissions = PermissionX.init(activity)
            .permissions(permissions)
            .deniedPermissions

        // True when PermissionX reports at least one of the given permissions as denied.
        return unauthorisedPermissions.isNotEmpty()
    }
}
