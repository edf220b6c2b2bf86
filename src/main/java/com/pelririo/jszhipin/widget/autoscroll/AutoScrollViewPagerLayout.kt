/*
 * Hosts a horizontal ViewPager2 that pages through interview cards and can advance itself on a
 * timer. Data is loaded by refilling the list given to the adapter, and taps reported by the
 * adapter are relayed to the item listener set on this layout. startAutoScroll posts a
 * self-repeating runnable that moves one page per interval and wraps to the first page.
 * stopAutoScroll cancels that runnable.
 */
package com.pelririo.jszhipin.widget.autoscroll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.InterviewEntity
import java.lang.reflect.Field

class AutoScrollViewPagerLayout : LinearLayout {
    private lateinit var mViewPager2: ViewPager2
    private val mDataSource = mutableListOf<InterviewEntity>()
    private var mOnItemClickListener: ((Int) -> Unit)? = null
    private lateinit var mAutoScrollAdapter: AutoScrollAdapter

    constructor(context: Context?) : super(context) {
        LayoutInflater.from(this.context).inflate(R.layout.layout_auto_scroll_view, this)
        mViewPager2 = findViewById<ViewPager2>(R.id.viewPager2)
        mAutoScrollAdapter = AutoScrollAdapter(
            this.context,
            R.layout.item_zp_mine_intv_vp,
            mDataSource
        )
        // The field is read at tap time, so setOnItemClickListener also takes effect when called
        // after construction.
        mAutoScrollAdapter.setOnContentClickListener {
            mOnItemClickListener?.invoke(it)
        }
        mViewPager2.adapter = mAutoScrollAdapter
        mViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(this.context).inflate(R.layout.layout_auto_scroll_view, this)
        mViewPager2 = findViewById<ViewPager2>(R.id.viewPager2)
        mAutoScrollAdapter = AutoScrollAdapter(
            this.context,
            R.layout.item_zp_mine_intv_vp,
            mDataSource
        )
        mAutoScrollAdapter.setOnContentClickListener {
            mOnItemClickListener?.invoke(it)
        }
        mViewPager2.adapter = mAutoScrollAdapter
        mViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }


    fun setupData(list: List<InterviewEntity>) {
        // The list is refilled in place because it is the same object handed to the adapter.
        // notifyDataSetChanged then rebinds every page.
        mDataSource.clear()
        mDataSource.addAll(list)
        mAutoScrollAdapter.notifyDataSetChanged()
    }


    //设置item点击事件
    fun setOnItemClickListener(l: (Int) -> Unit) {
        mOnItemClickListener = l
    }

    //改变viewpager2的滚动速度
    private fun setScrollDuration(duration: Int) {
        // Uses reflection to replace the scroller inside ViewPager2's private RecyclerView, so
        // page changes take the given duration with an accelerate-decelerate curve. If a field is
        // missing or inaccessible, the exception is printed and the default scrolling stays.
        try {
            val f1: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            f1.isAccessible = true
            val rv = f1[mViewPager2] as RecyclerView //获取ViewPager2的私有域mRecyclerView
            val f2: Field = RecyclerView::class.java.getDeclaredField("mLayoutScroller")
            f2.isAccessible = true
            val fixedSpeedScroller = FixedSpeedScroller(context, AccelerateDecelerateInterpolator()) //这个Scroller是我们自己定义的类
            fixedSpeedScroller.scrollDuration = duration //设置滚动速度
            f2[rv] = fixedSpeedScroller
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val mRunnable = object : Runnable {
        override fun run() {
            val currentItem = mViewPager2.currentItem
            // Advances one page and wraps from the last page to the first, so with 3 items page 2
            // goes back to 0. It then re-posts itself, so it repeats every 8000 ms until removed.
            if (currentItem < mAutoScrollAdapter.itemCount - 1) {
                mViewPager2.setCurrentItem(currentItem + 1, true)
            } else {
                mViewPager2.setCurrentItem(0, true)
            }
            postDelayed(this, delayTime)
        }
    }

    fun startAutoScroll() {
        // Needs at least two items. Stopping first leaves only one pending runnable, so repeated
        // calls do not stack timers and shorten the interval.
        if (mDataSource.isNotEmpty() && mDataSource.size>1) {
            stopAutoScroll()
            postDelayed(mRunnable, delayTime)
        }
    }

    fun stopAutoScroll() {
        removeCallbacks(mRunnable)
    }

    companion object {
        //自动滚动的时间间隔
        @Deprecated("固定时间")
        private const val delayTime = 8000L
    }
}
