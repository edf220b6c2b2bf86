package com.pelririo.jszhipin.widget.region;

import com.pelririo.jszhipin.entity.CityEntity;

import java.util.List;

/**
 * 选择地区监听器
 * (Java, so that Kotlin listeners may take the list as List or as MutableList, as the screens do.)
 */
public interface OnRegionSelectListener {
    /**
     * Delivers the selected regions together as one list.
     */
    void onRegionSelected(List<CityEntity> list);
}
