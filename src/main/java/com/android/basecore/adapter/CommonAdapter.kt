/*
 * Binds one inflated layout per item of a list the caller keeps: onCreateViewHolder inflates
 * mLayoutId into a ViewHolder, and onBindViewHolder passes the item at that position to the
 * subclass's convert. The list is only read here, so a caller who edits it must notify the
 * adapter.
 */
package com.android.basecore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.adapter.base.ViewHolder

/**
 * 单一布局的通用适配器，数据列表由调用方持有
 */
abstract class CommonAdapter<T>(
    protected val mContext: Context?,
    protected val mLayoutId: Int,
    protected val mDatas: List<T>
) : RecyclerView.Adapter<ViewHolder>() {

    val datas: List<T>
        get() = mDatas

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A null mContext falls back to the parent's context.
        val view = LayoutInflater.from(mContext ?: parent.context).inflate(mLayoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        convert(holder, mDatas[position], position)
    }

    override fun getItemCount(): Int = mDatas.size

    abstract fun convert(holder: ViewHolder, item: T, position: Int)
}
