/*
 * Helpers for the base pages: resolving and inflating the generic ViewBinding type by reflection,
 * drawing the window under a transparent status bar, and moving one page of results into an
 * adapter's list. applyPage drives BaseQuickAdapter's footer; applyListPage chooses between that
 * and a plain append for any adapter.
 */
package com.android.basecore.view

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.android.basecore.quickadapter.BaseQuickAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/** 分页列表的默认每页条数 */
internal const val DEFAULT_PAGE_SIZE = 20

/**
 * 找出 [owner] 的类在继承链上给 [base] 的第一个类型参数的实际 ViewBinding 类
 */
internal fun findBindingClass(owner: Any, base: Class<*>): Class<*> {
    // Walks from the owner's class up to base, mapping each parameterized superclass's type
    // variables to their actual arguments. A variable handed up from a subclass is replaced by
    // what it already maps to. For example, Bar : Foo<MyBinding> and Foo<X> :
    // BaseBindingActivity<X> record X to MyBinding, then VB to MyBinding.
    val resolved = HashMap<TypeVariable<*>, Type>()
    var cls: Class<*> = owner.javaClass
    while (cls != base) {
        val sup = cls.genericSuperclass
        // A null superclass means base is not an ancestor; the loop stops and the lookup below
        // throws.
        val raw = cls.superclass ?: break
        if (sup is ParameterizedType) {
            val vars = raw.typeParameters
            sup.actualTypeArguments.forEachIndexed { i, t ->
                resolved[vars[i]] = if (t is TypeVariable<*>) resolved[t] ?: t else t
            }
        }
        cls = raw
    }
    var t: Type = base.typeParameters[0]
    // Follows one variable to the next until reaching a concrete type. A variable with no mapping,
    // as with a raw subclass, throws.
    while (t is TypeVariable<*>) {
        t = resolved[t] ?: throw IllegalStateException("${owner.javaClass.name}: ViewBinding type not given")
    }
    return when (t) {
        is Class<*> -> t
        is ParameterizedType -> t.rawType as Class<*>
        else -> throw IllegalStateException("${owner.javaClass.name}: ViewBinding type not found")
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Any, base: Class<*>, inflater: LayoutInflater): VB {
    val cls = findBindingClass(owner, base)
    // Calls the static inflate(LayoutInflater) that every generated binding class has.
    return cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
}

@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(
    owner: Any, base: Class<*>, inflater: LayoutInflater, parent: ViewGroup?
): VB {
    val cls = findBindingClass(owner, base)
    return cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as VB
}

/** 状态栏高度（px） */
internal fun statusBarHeight(activity: Activity): Int {
    // Looks the platform dimension up by name and returns 0 when it is absent.
    val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
}

/**
 * 让页面内容延伸到透明状态栏下面，并把占位 [view] 的高度设为状态栏高度
 */
internal fun resetStatusBarHeight(window: Window, activity: Activity, view: View) {
    // Content now draws behind the status bar, so the spacer view is what keeps it clear.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    val lp = view.layoutParams
    // A view without layout params keeps its height, but the window is still changed.
    if (lp != null) {
        lp.height = statusBarHeight(activity)
        view.layoutParams = lp
    }
}

/**
 * 把一页数据放进列表：第 1 页先清空，不足一页时结束加载更多
 */
internal fun <T> applyPage(
    pageNum: Int, pageSize: Int, newList: List<T>, dataSource: MutableList<T>, adapter: BaseQuickAdapter<*, *>
) {
    if (pageNum == 1) {
        // Clears and refills the list in place, so the adapter must hold this same list object.
        dataSource.clear()
        dataSource.addAll(newList)
        // With pageSize 20, a first page of 20 rows keeps load more on, and a first page of 12
        // removes the footer.
        adapter.setEnableLoadMore(newList.size >= pageSize)
    } else {
        dataSource.addAll(newList)
        // On later pages, 20 rows return the footer to idle so it can request again, and 7 rows
        // show the end text.
        if (newList.size < pageSize) adapter.loadMoreEnd() else adapter.loadMoreComplete()
    }
    adapter.notifyDataSetChanged()
}

/** 列表页的 3 参数分页：快速适配器按 [applyPage]，普通适配器第 1 页替换、后续页追加 */
internal fun <T> applyListPage(pageIndex: Int, newList: List<T>, dataSource: MutableList<T>, adapter: RecyclerView.Adapter<*>) {
    if (adapter is BaseQuickAdapter<*, *>) {
        applyPage(pageIndex, DEFAULT_PAGE_SIZE, newList, dataSource, adapter)
    } else {
        if (pageIndex == 1) dataSource.clear()
        dataSource.addAll(newList)
        adapter.notifyDataSetChanged()
    }
}
