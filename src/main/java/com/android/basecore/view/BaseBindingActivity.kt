/*
 * Inflates the subclass's ViewBinding by reflection after BaseActivity.onCreate, sets its root as
 * the content, then calls initBinding and initObserve in that order, so both can use mBinding.
 */
package com.android.basecore.view

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding 页面基类：mBinding 由类型参数 VB 的 inflate(LayoutInflater) 创建
 */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var mBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding(this, BaseBindingActivity::class.java, layoutInflater)
        setContentView(mBinding.root)
        initBinding()
        initObserve()
    }

    /** 设置控件 */
    open fun initBinding() {}

    /** 订阅数据 */
    open fun initObserve() {}
}
