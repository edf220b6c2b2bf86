/*
 * Shows a service-center screen that holds at most one selected waybill order and sends the user
 * on to complaint, insurance, phone-change, driver-change, result and hotline actions. An order
 * can arrive in the launching intent, read in onCreate, or come back from SelectOrderActivity
 * through the result launcher. Both paths go through setupOrderContent, which stores the order and
 * fills the order card. Complaint and insurance open only once an order is held, while phone and
 * driver changes need the current user's phone.
 */
package com.pelririo.jszhipin.view.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.databinding.ActivityServiceBinding
import com.pelririo.jszhipin.entity.WaybillOrderEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.makeCall
import com.pelririo.jszhipin.view.dev.ChangeDriverActivity
import com.pelririo.jszhipin.view.dev.UpdatePhoneActivity

class ServiceCenterActivity : BaseBindingActivity<ActivityServiceBinding>() {

    /**
     * Null until an intent with an "order" extra reaches setupOrderContent; the complaint and
     * insurance handlers check it before opening ApplyServiceActivity.
     */
    private var mCurrentWaybillOrder: WaybillOrderEntity? = null

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. A cancelled selection is ignored and keeps the previously
     * shown order.
     */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setupOrderContent(it.data)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.stvTitle.setupSimpleTitleView()
        // Lets a caller open this screen with an order already chosen; without an "order" extra
        // the card keeps its empty state.
        setupOrderContent(intent)
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.tvSelect.onClick {
            mLauncher.launch(Intent(this, SelectOrderActivity::class.java))
        }
        mBinding.llComplaint.onClick {
            if (mCurrentWaybillOrder != null) {
                startActivity(
                    Intent(this, ApplyServiceActivity::class.java).also {
                        // Type 0 tells ApplyServiceActivity this is a complaint; the insurance
                        // handler below sends 1 with the same order.
                        it.putExtra("type", 0)
                        it.putExtra("order", mCurrentWaybillOrder)
                    }
                )
            } else {
                showToast("请先选择订单")
            }
        }
        mBinding.llInsurance.onClick {
            if (mCurrentWaybillOrder != null) {
                startActivity(
                    Intent(this, ApplyServiceActivity::class.java).also {
                        it.putExtra("type", 1)
                        it.putExtra("order", mCurrentWaybillOrder)
                    }
                )
            } else {
                showToast("请先选择订单")
            }
        }
        mBinding.flUpdatePhone.onClick {
            // Proceeds only when the cached user has a non-empty phone; the phone is read again
            // for the extra, so the "" fallback applies only if the user data changes in between.
            if (BasicDataProxy.getCurrentUserInfo()?.phone.isNotEmptyy()) {
                startActivity(
                    Intent(
                        this,
                        UpdatePhoneActivity::class.java
                    ).also {
                        it.putExtra(
                            "phone",
                            BasicDataProxy.getCurrentUserInfo()?.phone ?: ""
                        )
                    })
            } else {
                showToast("获取手机号失败")
            }
        }
        mBinding.flChangeDriver.onClick {
            // Same phone precondition as the phone-change entry, but opens the driver-change
            // screen.
            if (BasicDataProxy.getCurrentUserInfo()?.phone.isNotEmptyy()) {
                startActivity(
                    Intent(
                        this,
                        ChangeDriverActivity::class.java
                    ).also {
                        it.putExtra(
                            "phone",
                            BasicDataProxy.getCurrentUserInfo()?.phone ?: ""
                        )
                    })
            } else {
                showToast("获取手机号失败")
            }
        }
        mBinding.flCantReport.onClick {
        }
        mBinding.llDealResult.onClick {
            startActivity(Intent(this, ServiceResultActivity::class.java))
        }
        mBinding.llConnectKf.onClick {
            // The dialog title shows the hotline number and the positive button dials it; the
            // negative button only dismisses.
            SimpleBottomDialog(this)
                .setTitle("400-555-0100")
                .setPositiveText("呼叫")
                .setNegativeText("取消")
                .setOnPositiveClickListener {
                    makeCall(this,"400-555-0100")
                }
                .show()
        }
    }

    private fun setupOrderContent(data: Intent?) {
        if (data != null && data.hasExtra("order")) {
            // Replaces any earlier order, so the newest selection wins.
            mCurrentWaybillOrder = data.getParcelableExtra("order")
            if (mCurrentWaybillOrder != null) {
                val order = mCurrentWaybillOrder!!
                // The binding exposes these views as nullable, so each update is skipped when its
                // view is absent; hiding tvNone reveals the filled card.
                mBinding.tvNone?.visibility = View.GONE
                mBinding.tvOrderSn?.text = order.orderSn
                mBinding.tvLoadingPlace?.text =
                    "${order.loadingProvince} ${order.loadingCity} ${order.loadingDistrict}"
                mBinding.tvUnloadPlace?.text =
                    "${order.unloadProvince} ${order.unloadCity} ${order.unloadDistrict}"
                mBinding.tvType?.text =
                    DataDictionaryConfig.getWaybillOrderType(order.orderType.toString())
                // Drop the trailing seconds part of the order time
                mBinding.tvTime?.text =
                    if (order.orderTime.isNotEmptyy()) order.orderTime!!.substring(
                        0,
                        order.orderTime!!.length - 3
                    ) else ""
                // Status text depends on both the order status code and bpmStatus, not on
                // orderStatus alone.
                mBinding.tvStatus?.text = DataDictionaryConfig.getWaybillHfOrderStatus(order.orderStatus.toString(),order.bpmStatus)
            }
        }
    }


}
