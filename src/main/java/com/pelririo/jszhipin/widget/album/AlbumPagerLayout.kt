/*
 * Shows album photos as a horizontal carousel with an "n/total" counter that updates on each page
 * selection. Both constructors inflate layout_album_pager_view and build an AlbumPagerAdapter over
 * mDataSource. setupData clears and refills that list, then notifies the adapter. A tap on a photo
 * passes the page position to the item listener, and the detail text calls the album listener.
 * startAutoScroll posts a runnable on this view that moves forward one page every eight seconds
 * and wraps to the first; stopAutoScroll removes it.
 */
package com.pelririo.jszhipin.widget.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.CmpAlbumPhotoEntity

class AlbumPagerLayout : LinearLayout {

    private var mOnAlbumClickListener: (() -> Unit)? = null
    private var mOnItemClickListener: ((Int) -> Unit)? = null

    private lateinit var mAlbumPagerAdapter: AlbumPagerAdapter

    private lateinit var mViewPager2: ViewPager2
    private lateinit var mCurrentPageIndex: TextView

    /**
     * The adapter receives this list when it is built; setupData only changes its contents and
     * never assigns a new list.
     */
    private val mDataSource: MutableList<CmpAlbumPhotoEntity> = ArrayList()

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_album_pager_view, this)
        mViewPager2 = findViewById(R.id.viewPager2)
        mCurrentPageIndex = findViewById(R.id.tv_num)
        val detailTv = findViewById<View>(R.id.tv_detail)

        detailTv.onClick {
            mOnAlbumClickListener?.invoke()
        }
        mAlbumPagerAdapter = AlbumPagerAdapter(context, R.layout.item_zp_album_pager, mDataSource)
        mAlbumPagerAdapter.setOnContentClickListener {
            mOnItemClickListener?.invoke(it)
        }
        mViewPager2.adapter = mAlbumPagerAdapter
        mViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Turns the zero-based page into a one-based label: selecting position 2 of 5
                // photos shows "3/5".
                mCurrentPageIndex.text = "${position + 1}/" + mAlbumPagerAdapter.datas.size
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_album_pager_view, this)
        mViewPager2 = findViewById(R.id.viewPager2)
        mCurrentPageIndex = findViewById(R.id.tv_num)
        val detailTv = findViewById<View>(R.id.tv_detail)

        detailTv.onClick {
            mOnAlbumClickListener?.invoke()
        }
        mAlbumPagerAdapter = AlbumPagerAdapter(context, R.layout.item_zp_album_pager, mDataSource)
        mAlbumPagerAdapter.setOnContentClickListener {
            mOnItemClickListener?.invoke(it)
        }
        mViewPager2.adapter = mAlbumPagerAdapter
        mViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentPageIndex.text = "${position + 1}/" + mAlbumPagerAdapter.datas.size
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    fun setupData(list: List<CmpAlbumPhotoEntity>) {
        mDataSource.clear()
        mDataSource.addAll(list)
        mAlbumPagerAdapter.notifyDataSetChanged()
        // Writes the counter for page one, for example "1/4" for four photos.
        mCurrentPageIndex.text = "1/" + mAlbumPagerAdapter.datas.size
    }

    fun setOnItemClickListener(l: (Int) -> Unit) {
        mOnItemClickListener = l
    }

    fun setOnAlbumClickListener(l: () -> Unit) {
        mOnAlbumClickListener = l
    }

    /**
     * Each run moves one page with smooth scrolling and schedules itself again, so it repeats
     * until removed. With 3 pages, currentItem 0 goes to 1, 1 goes to 2, and 2 wraps to 0.
     */
    private val mRunnable = object : Runnable {
        override fun run() {
            val currentItem = mViewPager2.currentItem
            if (currentItem < mAlbumPagerAdapter.itemCount - 1) {
                mViewPager2.setCurrentItem(currentItem + 1, true)
            } else {
                mViewPager2.setCurrentItem(0, true)
            }
            // Posting this same instance lets removeCallbacks in stopAutoScroll cancel the whole
            // chain.
            postDelayed(this, DELAY_TIME)
        }
    }

    fun startAutoScroll() {
        // Starts only when there are at least two photos to cycle through.
        if (mDataSource.isNotEmpty() && mDataSource.size > 1) {
            // Clearing any pending run first stops repeated calls from stacking several timers,
            // which would turn pages more often than every DELAY_TIME.
            stopAutoScroll()
            postDelayed(mRunnable, DELAY_TIME)
        }
    }

    fun stopAutoScroll() {
        removeCallbacks(mRunnable)
    }

    companion object {
        /**
         * Milliseconds between automatic page changes.
         */
        private const val DELAY_TIME = 8000L
    }
}
