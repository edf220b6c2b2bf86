/*
 * Caches the child views of one item by id, so repeated binds skip findViewById. Every setter
 * looks its view up through getView and returns this, so calls can chain, as in
 * holder.setText(...).setGone(...).
 */
package com.android.basecore.adapter.base

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * CommonAdapter 的 ViewHolder，按 id 缓存子控件
 */
open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Maps a view id to the view found for it. Holders are reused across binds, so a found view is
     * searched for only once per holder.
     */
    private val mViews = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes viewId: Int): T {
        var view = mViews.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        return view as T
    }

    fun setText(@IdRes viewId: Int, text: CharSequence?): ViewHolder {
        getView<TextView>(viewId).text = text
        return this
    }

    /** visible 为 true 时显示，否则 GONE */
    fun setGone(@IdRes viewId: Int, visible: Boolean): ViewHolder {
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its space.
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setTextColor(@IdRes viewId: Int, @ColorInt color: Int): ViewHolder {
        getView<TextView>(viewId).setTextColor(color)
        return this
    }

    fun setImageResource(@IdRes viewId: Int, @DrawableRes resId: Int): ViewHolder {
        getView<ImageView>(viewId).setImageResource(resId)
        return this
    }

    fun setBackgroundRes(@IdRes viewId: Int, @DrawableRes resId: Int): ViewHolder {
        getView<View>(viewId).setBackgroundResource(resId)
        return this
    }

    fun setOnClickListener(@IdRes viewId: Int, listener: View.OnClickListener?): ViewHolder {
        getView<View>(viewId).setOnClickListener(listener)
        return this
    }
}
