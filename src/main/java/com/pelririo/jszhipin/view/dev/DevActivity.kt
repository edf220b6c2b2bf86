/*
 * Developer screen that edits the API host kept in BasicDataProxy and opens two tool pages.
 * initBinding shows the stored host, saves a cleaned host after two checks, and clears it on
 * reset. It also starts ResetSignActivity or UpdateReserveOrderActivity. updateCurrentHost rereads
 * BasicDataProxy after each save or reset, so the label always shows what is stored.
 */
package com.pelririo.jszhipin.view.dev

import android.content.Intent
import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityDevBinding
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy

/**
 * 开发者设置：接口地址（BasicDataProxy 的动态 API HOST），保存后下一个请求即生效；开发者工具入口（重置签名、处理预约无法报到）
 */
class DevActivity : BaseBindingActivity<ActivityDevBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mBinding.stvTitle.setTitleText("开发者设置")
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.etHost.hint = "请输入接口地址，如 http://127.0.0.1:8081"
        mBinding.tvSave.text = "保存"
        mBinding.tvReset.text = "恢复默认"
        mBinding.tvResetSign.text = "重置签名"
        mBinding.tvUpdateReserveOrder.text = "处理预约无法报到"
        updateCurrentHost()
        // Pre-fills the field with the stored host so it can be edited rather than retyped.
        mBinding.etHost.setText(BasicDataProxy.getDynamicIPHost())

        mBinding.tvSave.onClick {
            val host = mBinding.etHost.text.toString().trim().trimEnd('/')
            if (host.isEmptyy()) {
                showToast("请输入接口地址")
                return@onClick
            }
            // 网络层只替换以 http 开头的地址
            if (!host.startsWith("http")) {
                // This is only a prefix test, so hosts starting with "https" are accepted too.
                showToast("请输入以http开头的接口地址")
                return@onClick
            }
            hideKeyboard()
            BasicDataProxy.saveDynamicIPHost(host)
            // Refreshed after saving so the label shows the value just written.
            updateCurrentHost()
            showToast("保存成功")
        }

        mBinding.tvReset.onClick {
            BasicDataProxy.removeDynamicIPHost()
            // Clearing the field keeps it in step with the default state that the label now shows.
            mBinding.etHost.setText("")
            updateCurrentHost()
            showToast("已恢复默认")
        }

        mBinding.tvResetSign.onClick {
            startActivity(Intent(this, ResetSignActivity::class.java))
        }
        mBinding.tvUpdateReserveOrder.onClick {
            startActivity(Intent(this, UpdateReserveOrderActivity::class.java))
        }
    }

    private fun updateCurrentHost() {
        val host = BasicDataProxy.getDynamicIPHost()
        // Falls back to the default label whenever isNotEmptyy is false for the stored host.
        mBinding.tvCurrentHost.text = "当前接口地址：" + if (host.isNotEmptyy()) host else "默认"
    }
}
