package com.pelririo.jszhipin.view.common

import com.android.basecore.view.RefreshableRecyclerViewFragment

/**
 * 通用列表 Fragment：下拉刷新、上拉加载、空页面，首次可见时 lazyLoadData，均由 [RefreshableRecyclerViewFragment] 提供
 */
abstract class CommonListFragment : RefreshableRecyclerViewFragment()
