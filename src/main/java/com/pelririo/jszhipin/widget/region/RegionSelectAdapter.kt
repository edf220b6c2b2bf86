/*
 * Binds each CityPickerInfo to a row. The title shows the city name, or 全市 when its latter is "#",
 * and the letter column shows latter. Picked rows get a highlight colour and a visible check icon.
 * Row taps are passed on only as positions to the listener from setOnContentClickListener, so the
 * caller changes pick state and refreshes.
 */
package com.pelririo.jszhipin.widget.region

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R

class RegionSelectAdapter(
    context: Context?,
    layoutId: Int,
    list: MutableList<RegionSelectDialog.CityPickerInfo>
) : CommonAdapter<RegionSelectDialog.CityPickerInfo>(context, layoutId, list) {
    private var mOnContentClickListener: ((Int) -> Unit)? = null
    override fun convert(holder: ViewHolder, entity: RegionSelectDialog.CityPickerInfo, position: Int) {
        holder.setText(R.id.pci_tv_title, if (entity?.city?.latter == "#") "全市" else entity?.city?.name)
            .setText(R.id.pci_tv_latter, entity?.city?.latter)
            .setTextColor(
                R.id.pci_tv_title,
                if (entity?.isPick == true) 0xffB993F1.toInt() else 0xff333333.toInt()
            )
            .setOnClickListener(R.id.ll_content) {
                // The position is the one captured when the row was bound; with no listener set,
                // the tap is ignored.
                mOnContentClickListener?.let {
                    it(position)
                }
            }
        val imageView = holder.getView<ImageView>(R.id.pci_iv_selected)
        if (entity?.isPick == true) {
            imageView.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so picked and unpicked rows keep
            // the same layout.
            imageView.visibility = View.INVISIBLE
        }
    }

    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        this.mOnContentClickListener = l
    }
}
