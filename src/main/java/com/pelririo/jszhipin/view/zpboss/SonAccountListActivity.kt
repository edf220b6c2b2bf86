/*
 * Lists sub-accounts fetched through SonAccountVM and lets only admin users act on them. Every
 * reload goes through onRefreshRequested; the list observer copies a successful result into
 * mDataSource, the same list the adapter holds, then redraws. Tapping a row opens one shared
 * bottom dialog that either launches the phone-change screen for the admin row or deletes another
 * row. An OK result from the add or change screens, and a successful delete, both trigger another
 * reload.
 */
package com.pelririo.jszhipin.view.zpboss

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.entity.UserEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.viewadapter.zpboss.SonAccountAdapter
import com.pelririo.jszhipin.viewmodel.zpboss.SonAccountVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SonAccountListActivity : Hilt_SonAccountListActivity() {

    private val mViewModel by lazy { ViewModelProvider(this).get(SonAccountVM::class.java) }

    /**
     * Shared by reference with SonAccountAdapter, so it is changed in place and never reassigned;
     * the adapter sees changes after notifyDataSetChanged.
     */
    private val mDataSource = mutableListOf<UserEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 默认加载数据
        onRefreshRequested()
    }

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("子账户")
    }

    /**
     * Built once in initBinding and reused for every row tap, so each tap resets the title, button
     * text and positive listener; it must be assigned before any row can be tapped.
     */
    private lateinit var mSimpleBottomDialog: SimpleBottomDialog

    override fun setupBottomAction(tvAction: TextView) {
        tvAction.text = "添加子账号"

        tvAction.onClick {
            // Non-admins only get a toast; the add screen is opened through mLauncher so a
            // successful add refreshes the list.
            if (BasicDataProxy.isAdminManager()) {
                mLauncher.launch(Intent(this, SonAccountAddActivity::class.java))
            } else {
                showToast("您不是管理员，无法操作")
            }
        }
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return SonAccountAdapter(this, R.layout.item_zp_son_account, mDataSource).apply {
            setOnContentClickListener {
                if (BasicDataProxy.isAdminManager()) {
                    val itemData = mDataSource[it]
                    // Only a row whose adminFlag equals "1" counts as the admin account and gets
                    // the phone-change action instead of delete, so the admin row cannot be
                    // deleted from this screen.
                    if (itemData.adminFlag.isNotEmptyy() && itemData.adminFlag == "1") {
                        // 管理员
                        mSimpleBottomDialog
                            .setTitle("${itemData.userName} ${itemData.nickName}")
                            .setPositiveText("更换管理员手机号")
                            .setOnPositiveClickListener {
                                mLauncher.launch(
                                    Intent(
                                        this@SonAccountListActivity,
                                        SonAccountChangeActivity::class.java
                                    ).apply {
                                        // A null userName is sent as an empty string, so the
                                        // change screen always receives a non-null phone extra.
                                        putExtra("phone",itemData.userName ?: "")
                                    }
                                )
                            }
                            .show()
                    } else {
                        mSimpleBottomDialog
                            .setTitle("${itemData.userName} ${itemData.nickName}")
                            .setPositiveText("删除")
                            .setOnPositiveClickListener {
                                // The outcome arrives on rspDelCmpUserLD, which toasts and
                                // reloads.
                                mViewModel.reqDelCmpUser(itemData.userId)
                            }
                            .show()
                    }
                } else {
                    showToast("您不是管理员，无法操作")
                }
            }
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires; any non-OK result, such as a back press, leaves the list
     * as it is.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        if (it.isResultOK()) {
            onRefreshRequested()
        }
    }

    override fun initBinding() {
        super.initBinding()

        // Auto-dismiss closes the dialog after the positive action, so the row listeners need not
        // dismiss it themselves.
        mSimpleBottomDialog = SimpleBottomDialog(this).setNegativeText("取消").setPositiveClickedAutoDismiss(true)
    }

    override fun initObserve() {
        initLiveData(mViewModel.actionLoadingLD)
        mViewModel.loadingLD.observe(this) {
            setRefreshing(it)
        }

        mViewModel.rspSonAccountListLD.observe(this) {
            if (it.isSuccess) {
                // On failure the previous rows stay; notifyDataSetChanged runs either way.
                mDataSource.clear()
                mDataSource.addAll(it.getPagingList())
            }

            notifyDataSetChanged()
        }

        mViewModel.rspDelCmpUserLD.observe(this) {
            if (it.isSuccess) {
                showToast("删除成功")
                onRefreshRequested()
            } else {
                showToast(it.errToastMsg)
            }
        }
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        mViewModel.reqGetSonAccountList()
    }
}
