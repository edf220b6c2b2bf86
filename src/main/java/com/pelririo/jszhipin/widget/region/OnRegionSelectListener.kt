package com.pelririo.jszhipin.widget.region

import com.pelririo.jszhipin.entity.CityEntity

/**
 * 选择地区监听器
 */
interface OnRegionSelectListener {
    /**
     * Delivers the selected regions together as one list.
     */
    fun onRegionSelected(list:List<CityEntity>)
}
