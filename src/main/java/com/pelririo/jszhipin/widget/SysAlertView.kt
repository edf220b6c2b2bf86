/*
 * A FrameLayout over layout_sys_alert that switches between an order face (title plus count) and a
 * track face (single text). Each mode method sets visibility on both mOrder and mTrack, so only
 * one face shows at a time. Both constructors inflate the same layout and bind the same four
 * views.
 */
package com.pelririo.jszhipin.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.pelririo.jszhipin.R

class SysAlertView : FrameLayout {
    /**
     * The fields are nullable and used with safe calls, so a view id missing from the layout only
     * skips that update.
     */
    private var mTitle: TextView? = null // 消息标题
    private var mInfo: TextView? = null // 消息详情
    private var mOrder: LinearLayout? = null // 订单模式
    private var mTrack: TextView? = null // 轨迹模式

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sys_alert, this)
        mOrder = findViewById(R.id.ll_order)
        mTrack = findViewById(R.id.tv_track)
        mTitle = findViewById(R.id.tv_title)
        mInfo = findViewById(R.id.tv_info)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sys_alert, this)
        mOrder = findViewById(R.id.ll_order)
        mTrack = findViewById(R.id.tv_track)
        mTitle = findViewById(R.id.tv_title)
        mInfo = findViewById(R.id.tv_info)
    }

    @SuppressLint("SetTextI18n")
    fun setOrderMode(num: Int) {
        mOrder?.visibility = View.VISIBLE
        mTrack?.visibility = View.GONE
        // A count of 0 hides the number and shows 听单中; 1–99 shows the number itself; 100 and above
        // caps at "99+", so 150 shows "99+". A negative count falls in the num < 100 branch and is
        // shown as is.
        if (num == 0) {
            mInfo?.visibility = View.GONE
            mTitle?.text = "听单中"
        } else if (num < 100) {
            mInfo?.visibility = View.VISIBLE
            mInfo?.text = num.toString()
            mTitle?.text = "新货"
        } else {
            mInfo?.visibility = View.VISIBLE
            mInfo?.text = "99+"
            mTitle?.text = "新货"
        }
    }

    /**
     * Same face as order mode but with the count hidden and a fixed title.
     */
    fun setDefMode() {
        mOrder?.visibility = View.VISIBLE
        mTrack?.visibility = View.GONE
        mInfo?.visibility = View.GONE
        mTitle?.text = "休娱直聘"
    }

    /**
     * Fixed text; the overload below shows any caller-given hint instead.
     */
    fun setTrackMode() {
        mOrder?.visibility = View.GONE
        mTrack?.visibility = View.VISIBLE
        mTrack?.text = "休娱直聘轨迹"
    }

    fun setTrackMode(hint: String) {
        mOrder?.visibility = View.GONE
        mTrack?.visibility = View.VISIBLE
        mTrack?.text = hint
    }
}
