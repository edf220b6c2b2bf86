/*
 * Builds a four-slot bottom navigation bar by inflating a tab layout into itself and swapping
 * icons and text colors to mark the active slot. Both constructors set the starting icons and
 * labels and route clicks on three slots to onClickTab, which repaints those slots and then
 * reports the position to one optional listener. A message dot in the third slot is toggled
 * separately.
 */
package com.pelririo.jszhipin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.R

class BottomTabView : LinearLayout {
    private var mCurrentTabPosition: Int = 0

    /**
     * Positions do not follow view numbering: the first slot reports 0, the third 1 and the fourth
     * 2, and the second has no click handler. Text colors stay as the layout sets them until the
     * first onClickTab.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_tabs, this)
        mIvTb1Img.setImageResource(R.mipmap.ic_zp_tab_home_select)
        mTvTb1Txt.text = "首页"

        mIvTb2Img.setImageResource(R.mipmap.ic_zp_tab_disc_unselect)
        mTvTb2Txt.text = "发现"

        mIvTb3Img.setImageResource(R.mipmap.ic_zp_tab_msg_unselect)
        mTvTb3Txt.text = "消息"

        mIvTb4Img.setImageResource(R.mipmap.ic_zp_tab_mine_unselect)
        mTvTb4Txt.text = "我的"

        mLlTb1.onClick { onClickTab(0) }
        mLlTb3.onClick { onClickTab(1) }
        mLlTb4.onClick { onClickTab(2) }
    }

    /**
     * Same setup as the one-argument constructor, for inflation from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_tabs, this)
        mIvTb1Img.setImageResource(R.mipmap.ic_zp_tab_home_select)
        mTvTb1Txt.text = "首页"

        mIvTb2Img.setImageResource(R.mipmap.ic_zp_tab_disc_unselect)
        mTvTb2Txt.text = "发现"

        mIvTb3Img.setImageResource(R.mipmap.ic_zp_tab_msg_unselect)
        mTvTb3Txt.text = "消息"

        mIvTb4Img.setImageResource(R.mipmap.ic_zp_tab_mine_unselect)
        mTvTb4Txt.text = "我的"

        mLlTb1.onClick { onClickTab(0) }
        mLlTb3.onClick { onClickTab(1) }
        mLlTb4.onClick { onClickTab(2) }
    }

    /**
     * findViewById runs on first access, which in both constructors comes after inflate. A lookup
     * before inflation would find no view and fail the non-null type.
     */
    private val mLlTb1: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_tb1) }
    private val mIvTb1Img: ImageView by lazy { findViewById<ImageView>(R.id.iv_tb1_img) }
    private val mTvTb1Txt: TextView by lazy { findViewById<TextView>(R.id.tv_tb1_txt) }

    private val mLlTb2: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_tb2) }
    private val mIvTb2Img: ImageView by lazy { findViewById<ImageView>(R.id.iv_tb2_img) }
    private val mTvTb2Txt: TextView by lazy { findViewById<TextView>(R.id.tv_tb2_txt) }

    private val mLlTb3: FrameLayout by lazy { findViewById<FrameLayout>(R.id.ll_tb3) }
    private val mIvTb3Img: ImageView by lazy { findViewById<ImageView>(R.id.iv_tb3_img) }
    private val mTvTb3Txt: TextView by lazy { findViewById<TextView>(R.id.tv_tb3_txt) }
    /**
     * Shown or hidden only through setDotViewVisible.
     */
    private val mVMsgDot: View by lazy { findViewById<View>(R.id.v_dot) }

    private val mLlTb4: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_tb4) }
    private val mIvTb4Img: ImageView by lazy { findViewById<ImageView>(R.id.iv_tb4_img) }
    private val mTvTb4Txt: TextView by lazy { findViewById<TextView>(R.id.tv_tb4_txt) }

    /**
     * Compares position against each clickable slot, so onClickTab(1) selects the third slot and
     * unselects the first and fourth. Any value outside 0 to 2 leaves all three unselected. The
     * listener fires on every call, including repeats and programmatic calls.
     */
    fun onClickTab(position: Int) {
        mCurrentTabPosition = position
        if (position == 0) {
            mIvTb1Img.setImageResource(R.mipmap.ic_zp_tab_home_select)
            mTvTb1Txt.setTextColor(resources.getColor(R.color.bottom_tab_text_select))
        } else {
            mIvTb1Img.setImageResource(R.mipmap.ic_zp_tab_home_unselect)
            mTvTb1Txt.setTextColor(resources.getColor(R.color.bottom_tab_text_unselect))
        }
        if (position == 1) {
            mIvTb3Img.setImageResource(R.mipmap.ic_zp_tab_msg_select)
            mTvTb3Txt.setTextColor(resources.getColor(R.color.bottom_tab_text_select))
        } else {
            mIvTb3Img.setImageResource(R.mipmap.ic_zp_tab_msg_unselect)
            mTvTb3Txt.setTextColor(resources.getColor(R.color.bottom_tab_text_unselect))
        }
        if (position == 2) {
            mIvTb4Img.setImageResource(R.mipmap.ic_zp_tab_mine_select)
            mTvTb4Txt.setTextColor(resources.getColor(R.color.bottom_tab_text_select))
        } else {
            mIvTb4Img.setImageResource(R.mipmap.ic_zp_tab_mine_unselect)
            mTvTb4Txt.setTextColor(resources.getColor(R.color.bottom_tab_text_unselect))
        }

        mOnTabChangeListener?.invoke(position)
    }

    /**
     * Null until set, so onClickTab skips it; setting again replaces the earlier listener.
     */
    private var mOnTabChangeListener: ((Int) -> Unit)? = null

    fun setOnTabChangeListener(l: (Int) -> Unit) {
        mOnTabChangeListener = l
    }

    fun setDotViewVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden dot takes no space.
        mVMsgDot.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
