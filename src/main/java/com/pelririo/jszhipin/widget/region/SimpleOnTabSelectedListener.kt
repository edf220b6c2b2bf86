package com.pelririo.jszhipin.widget.region

import com.google.android.material.tabs.TabLayout

/**
 * TabLayout.OnTabSelectedListener 的空实现，子类只覆写需要的回调
 */
open class SimpleOnTabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
