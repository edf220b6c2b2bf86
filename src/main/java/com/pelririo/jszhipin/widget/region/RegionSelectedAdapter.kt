/*
 * Lists the chosen CityEntity items by name. A tap on a name is reported as its list position to
 * the listener from setOnRegionDelClickListener, which has to remove the item and refresh the
 * list.
 */
package com.pelririo.jszhipin.widget.region

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.CityEntity

class RegionSelectedAdapter(
    context: Context?,
    layoutId: Int,
    list: MutableList<CityEntity>
) : CommonAdapter<CityEntity>(context, layoutId, list) {
    private var mOnRegionDelClickListener: ((Int) -> Unit)? = null
    override fun convert(holder: ViewHolder, entity: CityEntity, position: Int) {
        holder.setText(R.id.tv_region_name, entity.name)
            .setOnClickListener(R.id.tv_region_name) {
                // With no listener set, tapping a name does nothing.
                mOnRegionDelClickListener?.let {
                    it(position)
                }
            }
    }

    fun setOnRegionDelClickListener(l: ((Int) -> Unit)) {
        this.mOnRegionDelClickListener = l
    }
}
