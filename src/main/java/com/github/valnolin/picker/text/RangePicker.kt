/*
 * Shows a two-wheel dialog for picking a begin and an end entry and hands the chosen positions to
 * a callback as a pair of indexes. The single-list setRangeData either shows the whole list on
 * both wheels or, in cascade mode, shows on the end wheel only the entries after the begin
 * selection, refilling it each time begin moves. The done button turns wheel positions back into
 * source-list indexes. The wheels are lateinit, so initView must run before setTitle, setRangeData
 * or removeAll.
 */
package com.github.valnolin.picker.text

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.github.valnolin.picker.R
import com.github.valnolin.picker.base.BasePicker

/**
 * @description: 范围选取器
 */
class RangePicker(context: Context) : BasePicker(context) {
    private lateinit var mWheelViewBegin: WheelView
    private lateinit var mWheelViewEnd: WheelView
    private lateinit var mTitleText: TextView

    /**
     * Set only by the single-list setRangeData; makes done order the pair so begin never exceeds
     * end.
     */
    private var mCurrentIsSelectSame = false
    private var mCurrentNeedCascade = false
    private var mCurrentCascadeFirstOnlyBegin = false
    /**
     * Copy of the single list kept in cascade mode so the begin listener can rebuild the end
     * wheel.
     */
    private val mDataSourceCascade = mutableListOf<String>()

    private var mOnItemPickedListener: ((begin:Int,end:Int) -> Unit)? = null

    override val pickerLayoutResId: Int
        get() = R.layout.dialog_range_picker

    override fun initView(view: View) {
        mWheelViewBegin = view.findViewById(R.id.tpd_wv_content_begin)
        mWheelViewEnd = view.findViewById(R.id.tpd_wv_content_end)
        mTitleText = view.findViewById(R.id.tpd_tv_title)

        view.findViewById<View>(R.id.tpd_tv_cancel).setOnClickListener { hide() }
        view.findViewById<View>(R.id.tpd_tv_done).setOnClickListener {
            hide()
            if (mCurrentNeedCascade) {
                // Empty when begin sits on the last entry, or on index 0 with
                // cascadeFirstOnlyBegin; the range then collapses to that one item.
                if (mWheelViewEnd.adapter.itemsCount == 0) {
                    mOnItemPickedListener?.invoke(mWheelViewBegin.currentItem, mWheelViewBegin.currentItem)
                } else {
                    // End positions count from the entry after begin: begin 2 with end position 0
                    // gives list index 3.
                    val itemEnd = mWheelViewBegin.currentItem + mWheelViewEnd.currentItem + 1
                    mOnItemPickedListener?.invoke(mWheelViewBegin.currentItem, itemEnd)
                }
            } else {
                if (mCurrentIsSelectSame) {
                    // Both wheels show the same list, so positions 4 and 1 are reported as 1, 4.
                    if (mWheelViewBegin.currentItem > mWheelViewEnd.currentItem) {
                        mOnItemPickedListener?.invoke(mWheelViewEnd.currentItem, mWheelViewBegin.currentItem)
                    } else {
                        mOnItemPickedListener?.invoke(mWheelViewBegin.currentItem, mWheelViewEnd.currentItem)
                    }
                } else {
                    // Separate begin and end lists: positions are passed unchanged, with no
                    // ordering.
                    mOnItemPickedListener?.invoke(mWheelViewBegin.currentItem, mWheelViewEnd.currentItem)
                }
            }
        }

        setupWv(mWheelViewBegin)
        setupWv(mWheelViewEnd)

        mWheelViewBegin.setOnItemSelectedListener(OnItemSelectedListener { i ->
            if (mCurrentNeedCascade && mDataSourceCascade.isNotEmpty()) {
                // -1 lies outside the valid start range, so choosing index 0 empties the end
                // wheel.
                if (mCurrentCascadeFirstOnlyBegin && i == 0) {
                    resetWheelEndData(mDataSourceCascade, -1)
                } else {
                    // Starting one past the selection keeps begin and end from sharing an entry.
                    resetWheelEndData(mDataSourceCascade, i + 1)
                }
            }
        })
    }

    private fun setupWv(wheelView: WheelView) {
        wheelView.setCyclic(false)
        wheelView.setItemsVisibleCount(5)
        wheelView.setDividerColor(0xffeeeeee.toInt())
        wheelView.setTextColorOut(0xffa6a8ab.toInt())
        wheelView.setTextColorCenter(0xff000000.toInt())
        wheelView.setLineSpacingMultiplier(3.0f)
        wheelView.setTextSize(16f)
    }

    override fun setTitle(title: String) {
        mTitleText.text = title
    }

    fun setRangeData(list: List<String>, needCascade: Boolean = false, cascadeFirstOnlyBegin: Boolean = false) {
        mCurrentIsSelectSame = true
        mCurrentNeedCascade = needCascade
        mCurrentCascadeFirstOnlyBegin = cascadeFirstOnlyBegin

        mWheelViewBegin.setAdapter(ArrayWheelAdapter<String?>(list))
        mWheelViewBegin.setCurrentItem(0)
        if (needCascade) {
            mDataSourceCascade.clear()
            mDataSourceCascade.addAll(list)
            // Begin was just set to 0, so these starts match what the listener computes for index
            // 0.
            if (cascadeFirstOnlyBegin) {
                resetWheelEndData(list, -1)
            } else {
                resetWheelEndData(list, 1)
            }
        } else {
            resetWheelEndData(list, 0)
        }
    }

    private fun resetWheelEndData(list: List<String>, startIndex: Int) {
        // A start of -1 or one past the last index yields an empty end wheel rather than a subList
        // call.
        val data = if (startIndex in 0..<list.size) {
            list.subList(startIndex, list.size)
        } else {
            emptyList()
        }
        mWheelViewEnd.setAdapter(ArrayWheelAdapter(data))
        // A current item is set only when there is an entry to select.
        if (data.isNotEmpty()) {
            mWheelViewEnd.setCurrentItem(0)
        }
    }


    fun setRangeData(begin: List<String>, end: List<String>) {
        mCurrentNeedCascade = false
        mCurrentIsSelectSame = false
        mWheelViewBegin.setAdapter(ArrayWheelAdapter<String?>(begin))
        mWheelViewBegin.setCurrentItem(0)
        mWheelViewEnd.setAdapter(ArrayWheelAdapter<String?>(end))
        mWheelViewEnd.setCurrentItem(0)
    }

    /**
     * Both wheels become empty, but the mode flags keep their last values for the next done press.
     */
    fun removeAll() {
        mWheelViewBegin.setAdapter(ArrayWheelAdapter<String?>(ArrayList<String?>()))
        mWheelViewEnd.setAdapter(ArrayWheelAdapter<String?>(ArrayList<String?>()))
    }


    /**
     * 设置选择器选择完成后的item下标监听
     *
     */
    fun setOnItemPickedListener(l:(begin:Int,end:Int)->Unit) {
        mOnItemPickedListener = l
    }
}
