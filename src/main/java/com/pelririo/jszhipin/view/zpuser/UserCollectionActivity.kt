/*
 * Shows the user's collection screen: a titled view pager whose pages are built up front in
 * initBinding, currently one UserCollectionJobFragment.
 */
package com.pelririo.jszhipin.view.zpuser

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.pelririo.jszhipin.databinding.ActivityZpUserCollectionBinding
import com.pelririo.jszhipin.viewmodel.zpuser.UserCollectionVM
import dagger.hilt.android.AndroidEntryPoint

/**
  Description: 个人中心-我的收藏
 */
@AndroidEntryPoint
class UserCollectionActivity : Hilt_UserCollectionActivity<ActivityZpUserCollectionBinding>() {
    /**
     * Created on first access and scoped to this activity through ViewModelProvider(this).
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(UserCollectionVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        val fragments = arrayListOf<Fragment>(
            UserCollectionJobFragment()
        )
        mBinding.vpContent.run {
            // Set to the number of pages, so neighbouring pages are kept alive instead of being
            // destroyed when swiped away.
            offscreenPageLimit = fragments.size
            // With this behaviour only the page on screen reaches RESUMED, and the other pages
            // stop at STARTED.
            adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    // Returns instances that were built ahead of time; FragmentPagerAdapter calls
                    // this only when it has no fragment yet for that position.
                    return fragments[position]
                }
            }
        }
    }
}
