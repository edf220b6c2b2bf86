package com.android.basecore.quickadapter

import android.view.View
import com.android.basecore.adapter.base.ViewHolder

/**
 * BaseQuickAdapter 的 ViewHolder：与 CommonAdapter 的 ViewHolder 同样按 id 缓存子控件
 */
open class BaseViewHolder(itemView: View) : ViewHolder(itemView)
