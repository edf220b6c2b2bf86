/*
 * Fragment that inflates its ViewBinding by reflection, calls initView once the view exists, and
 * calls lazyLoadData the first time it is both resumed and not hidden. mIsDataLoaded enforces this
 * once-only rule for each view; destroying the view clears it, so a recreated view loads again.
 */
package com.android.basecore.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.android.basecore.quickadapter.BaseQuickAdapter

/**
 * ViewBinding 懒加载 Fragment：视图创建后 initView()，第一次可见时 lazyLoadData()
 */
abstract class BaseLazyBindingFragment<VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB

    private var mIsDataLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the three-argument inflate with attach set to false, because the fragment manager
        // adds the returned root itself.
        mBinding = inflateBinding(this, BaseLazyBindingFragment::class.java, inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        tryLazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers show/hide switching, where a hidden fragment is already resumed and onResume will
        // not run again. For example, a fragment added hidden is skipped in onResume and loads on
        // a later show.
        if (!hidden) tryLazyLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting here rather than in onDestroy ties the load to each view instance.
        mIsDataLoaded = false
    }

    private fun tryLazyLoad() {
        if (!mIsDataLoaded && isResumed && !isHidden) {
            mIsDataLoaded = true
            lazyLoadData()
        }
    }

    /** 设置控件 */
    abstract fun initView()

    /** 第一次可见时加载数据 */
    abstract fun lazyLoadData()

    fun resetStatusBarHeight(view: View) {
        // requireActivity, like requireContext in the toasts, throws if the fragment is not
        // attached.
        val activity = requireActivity()
        resetStatusBarHeight(activity.window, activity, view)
    }

    @JvmName("resetStatusBarHeightSelf")
    fun View.resetStatusBarHeight() {
        resetStatusBarHeight(this)
    }

    fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun showToastLong(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }

    /** 以 Intent 启动页面并接收结果 */
    fun registerForActivityResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }

    /** 分页数据：第 1 页替换，后续页追加，不足 [pageSize] 条时没有更多 */
    fun <T> quickSetNewData(
        pageNum: Int, pageSize: Int, newList: List<T>, dataSource: MutableList<T>, adapter: BaseQuickAdapter<T, *>
    ) {
        applyPage(pageNum, pageSize, newList, dataSource, adapter)
    }
}
