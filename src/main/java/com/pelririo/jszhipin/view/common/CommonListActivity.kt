package com.pelririo.jszhipin.view.common

import com.android.basecore.view.RefreshableRecyclerViewActivity

/**
 * 通用列表页：标题、下拉刷新、上拉加载、空页面，均由 [RefreshableRecyclerViewActivity] 提供
 */
abstract class CommonListActivity : RefreshableRecyclerViewActivity()
