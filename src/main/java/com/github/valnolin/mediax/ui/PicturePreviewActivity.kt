package com.github.valnolin.mediax.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.valnolin.mediax.photoview.PhotoView

/**
 * 全屏图片预览：左右滑动切换，单击关闭
 */
class PicturePreviewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val urls = intent.getStringArrayListExtra(EXTRA_URLS) ?: arrayListOf()
        val position = intent.getIntExtra(EXTRA_POSITION, 0)

        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        val indicator = TextView(this).apply {
            setTextColor(Color.WHITE)
            textSize = 15f
        }
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val rv = RecyclerView(this).apply {
            this.layoutManager = layoutManager
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val pv = PhotoView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setOnClickListener { finish() }
                    }
                    return object : RecyclerView.ViewHolder(pv) {}
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    Glide.with(this@PicturePreviewActivity).load(urls[position]).into(holder.itemView as PhotoView)
                }

                override fun getItemCount(): Int = urls.size
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val p = layoutManager.findFirstCompletelyVisibleItemPosition()
                        if (p >= 0) indicator.text = "${p + 1}/${urls.size}"
                    }
                }
            })
        }
        PagerSnapHelper().attachToRecyclerView(rv)
        root.addView(rv, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(indicator, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        ).apply { bottomMargin = (40 * resources.displayMetrics.density).toInt() })
        setContentView(root)

        rv.scrollToPosition(position)
        indicator.text = "${position + 1}/${urls.size}"
    }

    companion object {
        const val EXTRA_URLS = "mediax_preview_urls"
        const val EXTRA_POSITION = "mediax_preview_position"
    }
}
