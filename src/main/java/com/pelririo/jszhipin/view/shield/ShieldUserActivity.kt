/*
 * Shows the IM users on the current account's black list and lets the user remove one after a
 * confirmation dialog. A refresh is two chained SDK calls: getBlackList supplies the user IDs,
 * then getUsersInfo fetches their full profiles into mDataSource. The adapter reads that same
 * list. Every callback path ends by notifying the adapter, updating the empty view and stopping
 * the refresh indicator. A successful removal does not edit the list in place; it runs a full
 * refresh.
 */
package com.pelririo.jszhipin.view.shield

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.view.common.CommonListActivity
import com.pelririo.jszhipin.viewadapter.shield.ShieldUserAdapter
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

class ShieldUserActivity : CommonListActivity() {

    /**
     * The adapter holds this same list, so positions passed to the click listener index into it,
     * and it must only be changed through clear/addAll followed by notifyDataSetChanged.
     */
    private val mDataSource = mutableListOf<V2TIMUserFullInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.setBackgroundColor(Color.WHITE)
        // Starts the first load as soon as the screen opens; there is no cached data.
        onRefreshRequested()
    }

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("用户屏蔽")
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapter = ShieldUserAdapter(this, R.layout.item_zp_shield_user, mDataSource)
        adapter.setOnContentClickListener {
            AlertDialog.Builder(this)
                .setMessage("确定解除屏蔽吗？")
                .setPositiveButton("确定") { dialogInterface: DialogInterface, which: Int ->
                    dialogInterface.cancel()
                    // it is the clicked adapter position; the user ID is read from mDataSource
                    // when the confirm button is pressed.
                    val userId = mDataSource[it].userID
                    delShieldRecord(userId)
                }
                .setNegativeButton("取消") { dialogInterface: DialogInterface, which: Int ->
                    dialogInterface.cancel()
                }
                .show()
        }
        return adapter
    }

    private fun delShieldRecord(userId: String) {
        showLoading()
        // The SDK takes a list, so the single ID is wrapped. On error the loading view is hidden,
        // the code is shown in a toast and the displayed list is left unchanged.
        V2TIMManager.getFriendshipManager()
            .deleteFromBlackList(mutableListOf(userId), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                override fun onSuccess(t: List<V2TIMFriendOperationResult>?) {
                    hideLoading()
                    showToast("解除成功")
                    onRefreshRequested()
                }

                override fun onError(code: Int, desc: String?) {
                    hideLoading()
                    showToast("解除失败[${code}]")
                }
            })

    }


    override fun onRefreshRequested() {
        super.onRefreshRequested()
        setRefreshing(true)
        // Clearing and notifying before the request means old rows are not shown while the new
        // black list loads.
        mDataSource.clear()
        notifyDataSetChanged()
        // 1 获取黑名单列表id
        V2TIMManager.getFriendshipManager()
            .getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                override fun onSuccess(list: List<V2TIMFriendInfo>?) {
                    // A null or empty black list ends the refresh here; because mDataSource was
                    // just cleared, the empty view is shown.
                    if (list.isNullOrEmpty()) {
                        notifyDataSetChanged()
                        updateEmptyVisible(mDataSource.isEmpty())
                        setRefreshing(false)
                        return
                    }
                    getUserInfoList(list)
                }

                // A failed request leaves the list empty, so the empty state is shown rather than
                // stale rows.
                override fun onError(code: Int, desc: String?) {
                    notifyDataSetChanged()
                    updateEmptyVisible(mDataSource.isEmpty())
                    setRefreshing(false)
                }
            })

    }

    /**
     * 根据黑名单信息查询出用户详情
     * @param list 黑名单列表
     */
    private fun getUserInfoList(list: List<V2TIMFriendInfo>) {
        // Null IDs are dropped here and empty strings by the filter below, so ["a", null, ""]
        // queries only ["a"].
        val feedIds = list.mapNotNull { it.userID }
        V2TIMManager.getInstance()
            .getUsersInfo(feedIds.filter { it.isNotEmpty() },
                object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                    override fun onSuccess(result: List<V2TIMUserFullInfo>?) {
                        // A null or empty profile result adds nothing; both callbacks still finish
                        // the refresh so the indicator never stays on.
                        if (!result.isNullOrEmpty()) {
                            mDataSource.addAll(result)
                        }
                        notifyDataSetChanged()
                        updateEmptyVisible(mDataSource.isEmpty())
                        setRefreshing(false)
                    }

                    override fun onError(code: Int, desc: String?) {
                        notifyDataSetChanged()
                        updateEmptyVisible(mDataSource.isEmpty())
                        setRefreshing(false)
                    }
                })
    }
}
